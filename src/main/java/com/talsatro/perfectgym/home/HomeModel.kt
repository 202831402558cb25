/*
 * Builds the home screen's reactive model by turning app data streams and home screen events into
 * a stream of Home.State and a stream of AppEvent. The public entry point unpacks AppModelOutput
 * into separate streams and hands them to an overload that does the work. That overload derives
 * shared streams for the selected account, sorted company items, goal progress, the rating item
 * and feature flags, then combines them into one state. Each user event type is mapped to one app
 * event, and all are merged into a single output. The private helpers at the end convert database
 * and account records into the home screen's own item types.
 */
package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.GoalStatus
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.units.formatTarget
import com.talsatro.perfectgym.util.ClassesTag
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.combineLatest
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.isNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import org.threeten.bp.ZonedDateTime

/**
 * Takes each input stream from the matching part of AppModelOutput, so tests can call the overload
 * below with plain observables instead of a full app model.
 */
fun homeModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Home.Event>): Pair<Observable<Home.State>, Observable<AppEvent>> =
        homeModelImpl(
                eventS = eventS,
                isBusyS = appModelOutput.isBusyS,
                unitsS = appModelOutput.unitsS,
                upcomingClassesS = appModelOutput.classes.upcomingS,
                classesToRate = appModelOutput.classes.classesToRateS,
                remoteAccountsS = appModelOutput.account.activeRemoteAccountsS,
                featureSettingsS = appModelOutput.settings.featureSettingsS,
                homeClubInfoS = appModelOutput.homeClub.homeClubInfoS,
                goalS = appModelOutput.goals.goalS,
                isUniversalS = appModelOutput.appType.isUniversalS,
                newNotificationsS = appModelOutput.notifications.newNotificationsS,
                perfectScoreS = appModelOutput.perfectScore.currentMonthScore,
                perfectScoreLevelTypeS = appModelOutput.perfectScore.currentLevelS
        )

/**
 * Returns the state stream first and the outgoing event stream second, and does no subscribing
 * itself. Each derived stream is shared so that its upstream work is done once, however many times
 * it is combined below.
 */
fun homeModelImpl(eventS: Observable<Home.Event>,
                  isBusyS: Observable<Boolean>,
                  unitsS: Observable<Units>,
                  upcomingClassesS: Observable<List<FullClassesDetails>>,
                  classesToRate: Observable<List<DbClassesVisit>>,
                  remoteAccountsS: Observable<List<RemoteAccountDetails>>,
                  featureSettingsS: Observable<List<DbFeatureSetting>>,
                  homeClubInfoS: Observable<Optional<HomeClubInfo>>,
                  goalS: Observable<Optional<GoalWithProgresses>>,
                  isUniversalS: Observable<Boolean>,
                  newNotificationsS: Observable<Int>,
                  perfectScoreS: Observable<Int>,
                  perfectScoreLevelTypeS: Observable<Optional<DbPerfectScoreLevel>>
): Pair<Observable<Home.State>, Observable<AppEvent>> {
    // Passes the full account list to selectedAccount, and the result is later destructured into a
    // nullable account whose company name and photo go into the state.
    val currentAccountS = selectedAccount(remoteAccountsS).shareStatesForever()
    // Accounts with a null companyName are compared as an empty string, so they sort ahead of
    // every named company. For example, names "Zeta", null and "Alpha" come out as null, "Alpha",
    // "Zeta".
    val companyItemsS = remoteAccountsS
            .map(::toCompanyItems)
            .map { it.sortedWith(compareBy { it.companyName ?: "" }) }
            .shareStatesForever()
    // The empty start value lets the combined state emit before both a goal and the units are
    // known. Each later goal or units change rebuilds the progress data.
    val goalProgressS = Observables.combineLatest(goalS, unitsS)
            .map { (goal, units) -> createGoalProgressData(goal, units) }
            .startWith(null.optional)
            .shareStatesForever()
    // When CLASSES_RATINGS is off, this yields an empty Optional even if visits are waiting to be
    // rated, so the home screen shows no rating item.
    val ratingItemS = Observables.combineLatest(classesToRate, featureSettingsS) { visits, settings ->
        (if (settings.enabled(DynamicFeature.CLASSES_RATINGS)) visits.toRatingItem() else null).optional
    }
            .shareStatesForever()
    // The universal app type turns goals on whatever the feature settings say. The false start
    // value keeps the state from waiting on these inputs.
    val isGoalEnabledS = Observables.combineLatest(isUniversalS, featureSettingsS) { isUniversal, settings ->
        isUniversal || settings.enabled(DynamicFeature.GOALS)
    }
            .startWith(false)
            .shareStatesForever()
    // Turning the feature on is not enough on its own: a current perfect score level must also be
    // present, or the section stays off.
    val isPerfectScoreEnabledS = Observables.combineLatest(isUniversalS, featureSettingsS, perfectScoreLevelTypeS) { isUniversal, settings, level ->
        val isFeatureEnabled = isUniversal || settings.enabled(DynamicFeature.PERFECT_SCORE)
        isFeatureEnabled && level.isNotNull
    }
            .startWith(false)
            .shareStatesForever()
    // A home club details event only produces an app event when home club info is available. When
    // it is absent, the filter drops the event, so the tap does nothing.
    val chooseHomeClubDetailsEventS = eventS.ofType<Home.Event.ChooseHomeClubDetails>()
            .mapToLatestFrom(homeClubInfoS)
            .filterNotNull()
            .map { AppEvent.User.Profile.ChooseClubDetails(it.id) }
            .shareEventsForever()
    // Starting at 0 lets the state emit before the first monthly score arrives.
    val perfectScoreStateS = perfectScoreS
            .startWith(0)
            .shareStatesForever()
    // combineLatest emits only after every input has emitted at least once. isBusyS,
    // featureSettingsS, upcomingClassesS, homeClubInfoS, newNotificationsS and
    // perfectScoreLevelTypeS have no start value here, so the first state waits for all of them.
    // The inputs are grouped in fours so that each group fits a four-way combine, and the groups
    // are then taken apart in the lambda.
    return Observables.combineLatest(
            combineLatest(isBusyS, featureSettingsS, companyItemsS, upcomingClassesS),
            combineLatest(currentAccountS, goalProgressS, ratingItemS, homeClubInfoS),
            combineLatest(isGoalEnabledS, newNotificationsS, isPerfectScoreEnabledS, perfectScoreStateS),
            perfectScoreLevelTypeS
    ) { (isBusy, featureSettings, companies, activeClasses),
        (currentAccountOptional, goalProgressOptional, ratingItemOptional, homeClubInfoOptional),
        (goalsEnabled, newNotificationsAmount, perfectScoreEnabled, perfectScore),
        perfectScoreLevelOptional ->
        val (currentAccount) = currentAccountOptional
        // Destructuring each Optional gives its nullable value, so a missing goal, rating item,
        // club or level becomes null in the state.
        val (goalProgress) = goalProgressOptional
        val (ratingItem) = ratingItemOptional
        val (homeClubInfo) = homeClubInfoOptional
        val (perfectScoreLevel) = perfectScoreLevelOptional
        // The arguments are positional, so their order must match Home.State's constructor. Moving
        // one flag or swapping two fields of the same type would compile and still show wrong
        // data.
        Home.State(
                isBusy,
                featureSettings.enabled(DynamicFeature.CLASSES),
                featureSettings.enabled(DynamicFeature.REFERRALS),
                featureSettings.enabled(DynamicFeature.MOBILE_CHECK_IN),
                featureSettings.enabled(DynamicFeature.CLASSES_RATINGS),
                featureSettings.enabled(DynamicFeature.PAYMENTS_PRODUCTS),
                featureSettings.enabled(DynamicFeature.PERSONAL_TRAININGS),
                featureSettings.enabled(DynamicFeature.FACILITY_BOOKING),
                companies,
                activeClasses,
                goalProgress,
                currentAccount?.companyName,
                currentAccount?.companyPhotoUrl,
                ratingItem,
                homeClubInfo,
                goalsEnabled,
                newNotificationsAmount,
                perfectScoreEnabled,
                perfectScore,
                featureSettings.enabled(DynamicFeature.FAMILY_BOOKING),
                perfectScoreLevel?.type
        )
    } to Observable.mergeArray<AppEvent>(
            eventS.ofType<Home.Event.AddNewMemberships>().map { AppEvent.User.ChooseScreen(Screen.FIND_MEMBERSHIP_COMPANIES) },
            eventS.ofType<Home.Event.ChooseBuyProducts>().map { AppEvent.User.Profile.ChooseBuyProducts },
            eventS.ofType<Home.Event.ChooseCheckIn>().map { AppEvent.User.Profile.ChooseCheckIn },
            eventS.ofType<Home.Event.ChooseClassesDetails>().map { AppEvent.User.Classes.ChooseClassesDetails(it.classesId) },
            eventS.ofType<Home.Event.ChooseClasses>().map { AppEvent.User.ChooseScreen(Screen.CLASSES) },
            eventS.ofType<Home.Event.ChooseCompany>().map { AppEvent.User.Account.SelectRemoteAccount(it.item.id) },
            eventS.ofType<Home.Event.ChooseFacilityBooking>().map { AppEvent.User.Classes.ChooseFacilityBooking },
            eventS.ofType<Home.Event.ChooseFamilyBooking>().map { AppEvent.User.Classes.BookFamilyMember },
            eventS.ofType<Home.Event.ChooseMemberships>().map { AppEvent.User.Profile.ChooseMemberships },
            eventS.ofType<Home.Event.ChoosePerfectScore>().map { AppEvent.User.Profile.ChoosePerfectScore },
            eventS.ofType<Home.Event.ChoosePersonalTraining>().map { AppEvent.User.Classes.BookPersonalTraining },
            eventS.ofType<Home.Event.ChoosePushNotificationHistory>().map { AppEvent.User.ChooseScreen(Screen.NOTIFICATIONS) },
            eventS.ofType<Home.Event.ChooseRateClasses>().map { AppEvent.User.ChooseScreen(Screen.CLASSES_RATING) },
            eventS.ofType<Home.Event.OpenGoalScreen>().map { AppEvent.User.ChooseScreen(Screen.GOAL) },
            eventS.ofType<Home.Event.OpenSetGoalScreen>().map { AppEvent.User.ChooseScreen(Screen.GOAL_WIZARD) },
            eventS.ofType<Home.Event.RefreshDashboard>().map { AppEvent.User.Refresh(DataType.Dashboard) },
            eventS.ofType<Home.Event.SendReferralCode>().map { AppEvent.User.ChooseScreen(Screen.REFERRALS) },
            chooseHomeClubDetailsEventS
    )
}

/**
 * A completed goal shows 0 percent, and only the first progress entry counts, or 0 if there is
 * none. For example, a target of 5000 with an actual value of 2000 gives 2000 × 100 / 5000 = 40
 * percent. The result is not capped, so exceeding the target gives more than 100.
 */
private fun createGoalProgressData(goalWithProgresses: Optional<GoalWithProgresses>, units: Units): Optional<Home.GoalProgressData> =
        goalWithProgresses.value?.let { goal ->
            val isCompleted = goal.goal.status == GoalStatus.Completed
            val targetValue = goal.goal.targetValue
            val actualValue = goal.progresses.firstOrNull()?.activityValue ?: 0
            val progressPercent = if (isCompleted) 0 else (actualValue.toDouble() * 100 / targetValue).toInt()
            Home.GoalProgressData(
                    progressPercent,
                    goal.goal.name,
                    "${formatTarget(goal.goal.targetActivityGoal, goal.goal.activityType, targetValue, 7, units)} 💪"
            )
        }.optional

/**
 * Every visit adds one tag in list order, and only the newest visit supplies the date and club
 * shown.
 */
private fun List<DbClassesVisit>.toRatingItem(): Home.RatingItem {
    val classesTags = map { it.toClassTag() }
    // Visits are compared as Instants, so start dates with different offsets order correctly.
    // parse throws if a startDate is not a zoned ISO date-time. maxByOrNull gives null for an
    // empty list (maxBy throws since Kotlin 1.7), which leaves the newest date and club name null.
    val newestVisit = map { ZonedDateTime.parse(it.startDate).toInstant() to it.clubName }
            .maxByOrNull { it.first }
    return Home.RatingItem(
            classesTags = classesTags,
            newestDate = newestVisit?.first,
            newestClubName = newestVisit?.second
    )
}

/**
 * Maps each visit's stored tag type to a ClassesTag through ClassesTag.getTag.
 */
private fun DbClassesVisit.toClassTag(): ClassesTag = ClassesTag.getTag(classTagType)

/**
 * Copies each account's photo URL into the item's logo field, and the account id becomes the item
 * id. That id is what ChooseCompany later sends back through SelectRemoteAccount.
 */
private fun RemoteAccountDetails.toCompanyItem(): Home.CompanyItem = Home.CompanyItem(
        id = id,
        companyName = companyName,
        companyLogoUrl = companyPhotoUrl,
        clubs = companyClubs)

/**
 * Keeps the accounts' order. Sorting by company name is done afterwards in companyItemsS.
 */
private fun toCompanyItems(remoteAccounts: List<RemoteAccountDetails>): List<Home.CompanyItem> = remoteAccounts.map(RemoteAccountDetails::toCompanyItem)
