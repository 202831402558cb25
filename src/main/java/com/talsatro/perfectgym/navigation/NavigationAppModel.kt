package com.talsatro.perfectgym.navigation

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.FetchLoginDataFailure
import com.talsatro.perfectgym.appresult.FetchLoginDataSuccess
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.entitiesendpoint.VerifyEmailGoApiResult
import com.talsatro.perfectgym.firstScreen
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.whenChanging
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import java.util.concurrent.TimeUnit

/**
 * The screen a user event opens, or null for an event that opens none. This is the one place
 * that maps events to screens: an event that opens a screen gets its line here.
 */
fun AppEvent.openedScreen(): Screen? = when (this) {
    is AppEvent.User.ChooseScreen -> screen
    is AppEvent.User.Auth.ChooseLogin -> Screen.LOGIN
    is AppEvent.User.Account.ChooseMembershipCompany -> Screen.FIND_MEMBERSHIP_EMAIL
    is AppEvent.User.Account.RefreshRemoteAccounts -> Screen.MEMBERSHIP
    is AppEvent.User.Account.Contract.ChooseContractDetails -> Screen.CONTRACT_DETAILS
    is AppEvent.User.Activities.ChooseActivityDetails -> Screen.ACTIVITY_DETAILS
    is AppEvent.User.Classes.ChooseClassesDetails -> Screen.CLASSES_DETAILS
    is AppEvent.User.Classes.ChooseClassesOfTypeDetails -> Screen.CLASSES_OF_TYPE_DETAILS
    is AppEvent.User.Classes.ChooseClubClasses -> Screen.CLASSES_OF_TYPE
    is AppEvent.User.CheckIn.ChooseClub -> Screen.CHECK_IN_QR_CODE
    is AppEvent.User.Clubs.ChooseClubDetails -> Screen.CLUB_DETAILS
    is AppEvent.User.Integrations.ChooseDetails -> Screen.INTEGRATION_DETAILS
    is AppEvent.User.Notifications.ChooseDetails -> Screen.NOTIFICATION_DETAILS
    is AppEvent.User.Profile.ChooseBuyProducts -> Screen.PRODUCTS
    is AppEvent.User.Profile.ChooseCheckIn -> Screen.CHECK_IN_SELECTION
    is AppEvent.User.Profile.ChooseClubDetails -> Screen.CLUB_DETAILS
    is AppEvent.User.Profile.ChooseMemberships -> Screen.CONTRACTS
    is AppEvent.User.Profile.ChoosePerfectScore -> Screen.PERFECT_SCORE
    is AppEvent.User.Referrals.ChoosePrize -> Screen.REFERRALS_PRIZE_DETAILS
    is AppEvent.User.Trainers.ChooseTrainerDetails -> Screen.TRAINER_DETAILS
    is AppEvent.System.PushOpened -> if (newRemoteAccountsCount > 0) Screen.MEMBERSHIP else Screen.NOTIFICATIONS
    is AppEvent.ChooseClassesParticipants -> Screen.CLASSES_PARTICIPANTS
    is AppEvent.OpenClassReminderSettings -> Screen.SETTINGS_CLASS_REMINDER
    is AppEvent.OpenPrivacySettings -> Screen.SETTINGS_PRIVACY
    else -> null
}

/**
 * The screen that follows the email typed at login, by the API's answer; the online join offer
 * stays on the login screen, as a popup.
 */
fun VerifyEmailGoApiResult.Action.nextScreen(): Screen? = when (this) {
    VerifyEmailGoApiResult.Action.LOGIN -> Screen.LOGIN_PASSWORD
    VerifyEmailGoApiResult.Action.REGISTER -> Screen.REGISTRATION
    VerifyEmailGoApiResult.Action.NO_PASSWORD -> Screen.FIRST_PASSWORD
    VerifyEmailGoApiResult.Action.FACEBOOK -> Screen.RESET_PASSWORD_FB
    VerifyEmailGoApiResult.Action.ONLINE_JOIN -> null
}

/**
 * Decides where the app goes:
 * - after the splash (once it has been shown [delayAfter] ms): Home when a token is stored,
 *   Welcome otherwise, leaving nothing to go back to;
 * - on a user event that opens a screen ([openedScreen]) to that screen, on top of the current
 *   one; a module chosen in the bottom bar replaces everything with the module's first screen;
 * - after the email typed at login, to the screen the API's answer calls for;
 * - after a login, once the login data has been fetched: Home when a membership in an available
 *   company is selected, else Membership to find one; after another membership was selected, Home;
 * - after a logout, Welcome.
 * The app counts as busy while any of the given calls runs.
 */
fun navigationAppModel(
    eventS: Observable<AppEvent>,
    verifyEmailActionS: Observable<VerifyEmailGoApiResult>,
    isUserAuthorizedS: Observable<Boolean>,
    isRemoteAccountSelectedS: Observable<Boolean>,
    selectedRemoteAccountChangedS: Observable<Unit>,
    authFlagS: Observable<Boolean>,
    loginInProgressS: Observable<Boolean>,
    authInProgressS: Observable<Boolean>,
    updateAccountInProgressS: Observable<Boolean>,
    refreshRemoteAccountsInProgressS: Observable<Boolean>,
    selectRemoteAccountInProgressS: Observable<Boolean>,
    bookingInProgressS: Observable<Boolean>,
    joinGameInProgressS: Observable<Boolean>,
    dropChallengeInProgressS: Observable<Boolean>,
    leaveCompetitionInProgressS: Observable<Boolean>,
    deleteActivityInProgressS: Observable<Boolean>,
    connectIntegrationInProgressS: Observable<Boolean>,
    disconnectIntegrationInProgressS: Observable<Boolean>,
    switchConfigurationInProgressS: Observable<Boolean>,
    goalInProgressS: Observable<Boolean>,
    refreshDataResultS: Observable<FetchDataResult>,
    authRefreshS: Observable<Unit>,
    isSelectedCompanyActiveS: Observable<Boolean>,
    isSelectedCompanyVisibleInUniversalS: Observable<Boolean>,
    isUniversalS: Observable<Boolean>,
    personalTrainingBusyS: Observable<Boolean>,
    facilityBookingBusyS: Observable<Boolean>,
    favouriteClassesBusyS: Observable<Boolean>,
    familyBookingBusyS: Observable<Boolean>,
    buyContractBusyS: Observable<Boolean>,
    scheduler: Scheduler,
    delayAfter: Long
): Pair<Observable<Navigate>, Observable<Boolean>> {

    val firstScreenS = eventS
        .ofLifecycle(Screen.SPLASH, LifecycleCallbackType.RESUME)
        .delay(delayAfter, TimeUnit.MILLISECONDS, scheduler)
        .mapToLatestFrom(isUserAuthorizedS)
        .map { isAuthorized -> Navigate(if (isAuthorized) Screen.HOME else Screen.WELCOME, false, true) }

    val openScreenS = eventS
        .concatMapIterable { listOfNotNull(it.openedScreen()) }
        .map { Navigate(it, true, false) }

    val chooseModuleS = eventS
        .ofType<AppEvent.User.ChooseModule>()
        .filter { it.module != Module.UNKNOWN }
        .map { Navigate(it.module.firstScreen, false, true) }

    val afterVerifyEmailS = verifyEmailActionS
        .concatMapIterable { listOfNotNull(it.action.nextScreen()) }
        .map { Navigate(it, true, false) }

    // The membership is read from the remote accounts the login's data stored, not from the
    // database's reload, which may not have caught up yet; its company from the stored companies
    // (one not known yet counts as available). A failed fetch leaves the stored state.
    val isCompanyAvailableS = Observables.combineLatest(
        isSelectedCompanyActiveS,
        isSelectedCompanyVisibleInUniversalS,
        isUniversalS
    ) { isActive, isVisible, isUniversal -> isActive && (!isUniversal || isVisible) }
    val isMembershipAvailableS = Observables.combineLatest(isRemoteAccountSelectedS, isCompanyAvailableS) { isSelected, isAvailable -> isSelected && isAvailable }
    val loginDataFetchedS = refreshDataResultS
        .filter { it is FetchLoginDataSuccess || it is FetchLoginDataFailure }
        .shareEventsForever()
    val afterLoginS = authFlagS.filter { it }
        .switchMap { loginDataFetchedS.take(1) }
        .withLatestFrom(isCompanyAvailableS, isMembershipAvailableS) { result, isCompanyAvailable, isStoredAvailable ->
            if (result !is FetchLoginDataSuccess) isStoredAvailable
            else isCompanyAvailable && result.data.remoteAccounts.any { it.isSelected && !it.isDeleted }
        }
        .map { isAvailable -> Navigate(if (isAvailable) Screen.HOME else Screen.MEMBERSHIP, false, true) }

    val afterSelectionS = selectedRemoteAccountChangedS.map { Navigate(Screen.HOME, false, true) }

    val afterLogoutS = isUserAuthorizedS
        .distinctUntilChanged()
        .whenChanging(true, false)
        .map { Navigate(Screen.WELCOME, false, true) }

    val navigateS = Observable
        .mergeArray(firstScreenS, openScreenS, chooseModuleS, afterVerifyEmailS, afterLoginS, afterSelectionS, afterLogoutS)
        .shareEventsForever()

    val navigationBusyS = Observable
        .combineLatest(
            listOf(
                loginInProgressS, authInProgressS, updateAccountInProgressS, refreshRemoteAccountsInProgressS,
                selectRemoteAccountInProgressS, bookingInProgressS, joinGameInProgressS, dropChallengeInProgressS,
                leaveCompetitionInProgressS, deleteActivityInProgressS, connectIntegrationInProgressS,
                disconnectIntegrationInProgressS, switchConfigurationInProgressS, goalInProgressS,
                personalTrainingBusyS, facilityBookingBusyS, favouriteClassesBusyS, familyBookingBusyS, buyContractBusyS
            ).map { it.startWith(false) }
        ) { busy -> busy.any { it == true } }
        .distinctUntilChanged()
        .shareStatesForever()

    return navigateS to navigationBusyS
}
