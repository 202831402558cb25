/*
 * Wires the database, the API, the QR helper and the Facebook login into appModel as function
 * references. It feeds appModel events through a serialized relay and keeps one subscription that
 * forwards commands until close. Property order matters: events must exist before output is built,
 * and the command subscription needs output. states is a single-item stream of that output.
 */
package com.talsatro.perfectgym

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.QrCodeUtils
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.threeten.bp.Clock

/**
 * Builds [appModel] over the database, the API and the data repo, starting from the settings the
 * data store kept, and hands every command it emits to the platform's command executor.
 */
class PGAppModelImpl(
    db: PerfectGymDb,
    api: PerfectGymApi,
    repo: DataRepo,
    qrCodeUtils: QrCodeUtils,
    appCommandExecutor: (AppCommand) -> Unit,
    startFacebookLogin: () -> Maybe<String>,
    token: String?,
    deviceTokenRegistrationId: String?,
    selectedClubsFilterType: ClubsFilterType?,
    selectedClubsIds: List<Long>?,
    selectedClubIdForProducts: Long?,
    selectedActivityTypesIds: List<String>?,
    units: Units?
) : PGAppModel {

    /**
     * toSerialized lets several threads call accept and delivers the events to subscribers one at
     * a time. It is declared before output because property initializers run in declaration order
     * and appModel receives this relay as eventS. A PublishRelay keeps nothing, so an event
     * accepted while nothing subscribes is lost.
     */
    override val events: Relay<AppEvent> = PublishRelay.create<AppEvent>().toSerialized()

    /**
     * Each db:: and api:: argument is a bound reference, so appModel calls back into these same db
     * and api instances. Some names differ between the two sides: apiLogin gets
     * api::loginWithEmail, apiDeleteActivity gets api::deleteTimelineActivity and
     * dbLoadClassDetailsResultS gets db::loadClassDetails, so trace a call by the method name.
     * apiGetFBToken is startFacebookLogin itself, not an API method. Clock.systemUTC() fixes the
     * time source to UTC, and the old* arguments pass the constructor's saved values through, any
     * of which may be null.
     */
    override val output: AppModelOutput = appModel(
        eventS = events,
        dataRepo = repo,
        dbLoadUserAccount = db::loadUserAccount,
        dbLoadFeatureSettings = db::loadFeatureSettings,
        dbLoadRemoteAccountsDetails = db::loadRemoteAccountsDetails,
        dbLoadRemoteAccountContracts = db::loadRemoteAccountContracts,
        dbLoadClubs = db::loadClubs,
        dbLoadClub = db::loadClub,
        dbLoadVisibleClubs = db::loadVisibleClubs,
        dbLoadTrackingServices = db::loadTrackingServices,
        dbLoadClubDetails = db::loadClubDetails,
        dbLoadActiveChallenges = db::loadActiveChallenges,
        dbLoadAvailableChallenges = db::loadAvailableChallenges,
        dbLoadPastChallenges = db::loadPastChallenges,
        dbLoadActiveCompetitions = db::loadActiveCompetitions,
        dbLoadClassesDetails = db::loadClassesDetails,
        dbLoadClassDetailsResultS = db::loadClassDetails,
        dbLoadUpcomingClassesDetails = db::loadUpcomingClassesDetails,
        dbLoadParticipantsOfClasses = db::loadParticipantsOfClasses,
        dbLoadTrackingServiceWithConfigurations = db::loadTrackingServiceWithConfigurations,
        dbLoadTrackingServicesWithConfigurations = db::loadTrackingServicesWithConfigurations,
        dbLoadActivities = db::loadActivities,
        dbLoadActivityDetails = db::loadActivityDetails,
        dbLoadChallengeDetails = db::loadChallengeDetails,
        dbLoadNewestCompetitionDetails = db::loadNewestCompetitionDetails,
        dbLoadGoal = db::loadGoal,
        dbLoadReferralsDetails = db::loadReferralsDetails,
        dbLoadAvailableProducts = db::loadAvailableProducts,
        dbLoadBoughtProducts = db::loadBoughtProducts,
        dbLoadCompanies = db::loadCompanies,
        dbLoadUnratedClasses = db::loadUnratedClasses,
        dbLoadContractCharges = db::loadContractCharges,
        dbLoadPendingOrders = db::loadPendingOrders,
        dbLoadDbPendingOrders = db::loadDbPendingOrders,
        dbLoadAccountNotificationsSettings = db::loadAccountNotificationsSettings,
        dbLoadBookings = db::loadBookings,
        dbLoadClassReminderDialogSettingsS = db::loadClassReminderDialogSettings,
        dbLoadNotifications = db::loadNotifications,
        dbLoadNotification = db::loadNotification,
        dbLoadRateAppDialogSettings = db::loadRateAppDialogSettings,
        dbLoadPerfectScores = db::loadPerfectScores,
        dbLoadPerfectScoreLevels = db::loadPerfectScoreLevels,
        dbLoadFavouriteClubs = db::loadFavouriteClubs,
        dbLoadFavouriteTrainers = db::loadFavouriteTrainers,
        dbLoadFavouriteSettings = db::loadFavouriteSettings,
        dbLoadTrainer = db::loadTrainer,
        dbLoadFavouriteClasses = db::loadFavouriteClasses,
        dbLoadPerfectScoreSettings = db::loadPerfectScoreSettings,
        dbLoadProductCategories = db::loadProductCategories,
        dbClearUserData = db::clearUserData,
        dbClearMembershipData = db::clearMembershipData,
        dbClearDeletedData = db::clearDeletedData,
        dbClearOutdatedClasses = db::clearOutdatedClasses,
        dbClearPendingOrders = db::clearPendingOrders,
        dbDeletePendingOrder = db::deletePendingOrder,
        dbSavePendingOrders = db::savePendingOrders,
        dbSaveClassReminderSettingsS = db::saveClassReminderSettings,
        dbSaveRateAppDialogSettings = db::saveRateAppDialogSettings,
        dbSaveFavouriteSettings = db::saveFavouriteSettings,
        dbSavePerfectScoreSettings = db::savePerfectScoreSettings,
        dbMarkNotificationAsRead = db::markNotificationAsRead,
        dbMarkAllNotificationsAsRead = db::markAllNotificationsAsRead,
        apiSendNewUserStarted = api::sendNewUserStarted,
        apiRefreshUserData = api::sendRefreshUserData,
        apiUpdateAccountNotificationsSettings = api::updateAccountNotificationsSettings,
        apiGetAccountPrivacySettings = api::getAccountPrivacySettings,
        apiUpdateAccountPrivacySettings = api::updateAccountPrivacySettings,
        apiUpdateAccount = api::updateAccount,
        apiSelectRemoteAccount = api::selectRemoteAccount,
        apiUpdateAccountPhoto = api::updateAccountPhoto,
        apiRegisterDevice = api::registerDeviceForFirebase,
        apiUpdateDeviceRegistration = api::updateDeviceRegistrationForFirebase,
        apiUnregisterDevice = api::unregisterDeviceForFirebase,
        apiResetPassword = api::resetPassword,
        apiResendEmailConfirmationLink = api::resendEmailConfirmationLink,
        apiRegister = api::register,
        apiLogin = api::loginWithEmail,
        apiLoginWithFb = api::loginWithFacebook,
        apiOnlineJoinUrl = api::onlineJoin,
        apiVerifyEmail = api::verifyEmail,
        apiJoinChallenge = api::joinChallenge,
        apiDropChallenge = api::dropChallenge,
        apiJoinCompetition = api::joinCompetition,
        apiLeaveCompetition = api::leaveCompetition,
        apiDeleteActivity = api::deleteTimelineActivity,
        apiRequestToken = api::getRequestTokenForOAuth1Service,
        apiConnectOauth1Integration = api::connectOAuth1Service,
        apiConnectOauth2Integration = api::connectOAuth2Service,
        apiDisconnectTrackingService = api::disconnectTrackingService,
        apiUpdateActivityConfiguration = api::updateActivityConfiguration,
        apiCreateGoal = api::createGoal,
        apiEndGoal = api::endGoal,
        apiGenerateQrCode = api::generateQrCode,
        apiGenerateReferral = api::generateReferral,
        apiRateClasses = api::rateClass,
        apiDismissRating = api::dismissClassRating,
        apiGetFBToken = startFacebookLogin,
        apiDiscoverRemoteAccount = api::discoverRemoteAccount,
        apiGeneratePaymentLink = api::generatePaymentLink,
        apiGetPaymentStatus = api::getPaymentStatus,
        apiGenerateStreamingLink = api::generateStreamingLink,
        apiGeneratePersonalTrainingLink = api::generatePersonalTrainingLink,
        apiGenerateFacilityBookingLink = api::generateFacilityBookingLink,
        apiContractFreezeLink = api::generateContractFreezeLink,
        apiAddClubToFavourites = api::addClubToFavourites,
        apiRemoveClubFromFavourites = api::removeClubFromFavourites,
        apiAddTrainerToFavourites = api::addTrainerToFavourites,
        apiRemoveTrainerFromFavourites = api::removeTrainerFromFavourites,
        apiAddClassTypeToFavourites = api::addClassesTypeToFavourites,
        apiRemoveClassTypeFromFavourites = api::removeClassesTypeFromFavourites,
        apiGenerateFamilyBookingLink = api::generateFamilyBookingLink,
        apiGenerateCreateContractLink = api::generateCreateContractLink,
        apiGetDiscountedProductPrice = api::getDiscountedProductPrice,
        utilsGenerateEmergencyQrCode = qrCodeUtils::generateEmergencyQrCode,
        clock = Clock.systemUTC(),
        oldToken = token,
        oldRegistrationId = deviceTokenRegistrationId,
        oldSelectedClubsFilter = selectedClubsFilterType,
        oldSelectedClubsIds = selectedClubsIds,
        oldSelectedClubIdForProducts = selectedClubIdForProducts,
        oldSelectedActivityTypes = selectedActivityTypesIds,
        oldUnits = units
    )

    /** The app model's state: its output, once built. */
    override val states: Observable<AppModelOutput> = Observable.just(output)

    /**
     * Subscribed in the constructor, right after output is built, so commands reach the executor
     * from the moment the instance exists. Only an item handler is given; an error on allCommandsS
     * would go to RxJava's global error handler and end this subscription.
     */
    private val commands: Disposable = output.allCommandsS.subscribe(appCommandExecutor)

    /**
     * Disposing this one subscription is all close does. Commands stop reaching the executor, but
     * neither events nor output is touched here.
     */
    override fun close() {
        commands.dispose()
    }
}
