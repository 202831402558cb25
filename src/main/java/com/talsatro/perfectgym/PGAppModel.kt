/*
 * Builds the app's whole reactive model in one function. appModel takes the event stream, a shared
 * DataRepo, database loaders, API calls passed as function values, and previously saved state, and
 * wires them into per-feature models whose outputs are collected into one AppModelOutput. Data
 * flows from events through the feature models to commands, except where relays close loops:
 * userAccountRelay, classesFilterRelay, dataTypeRelay and dbChangeRelay. Each relay must be
 * created before the models that read it and fed only after the models that write to it exist.
 * Time comes from interval streams that read the injected Clock on the injected Scheduler.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.account.accountsAppModel
import com.talsatro.perfectgym.account.mapToSelectedCompanyId
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.RefreshUserDataFailure
import com.talsatro.perfectgym.appresult.RefreshUserDataResult
import com.talsatro.perfectgym.appresult.RefreshUserDataSuccess
import com.talsatro.perfectgym.appresult.StartApplicationFailure
import com.talsatro.perfectgym.appresult.StartApplicationResult
import com.talsatro.perfectgym.appresult.StartApplicationSuccess
import com.talsatro.perfectgym.apptype.appTypeAppModel
import com.talsatro.perfectgym.auth.authAppModel
import com.talsatro.perfectgym.available.companyAvailableAppModel
import com.talsatro.perfectgym.checkin.checkInAppModel
import com.talsatro.perfectgym.classes.classesAppModel
import com.talsatro.perfectgym.classes.favouriteClassesAppModel
import com.talsatro.perfectgym.classes.filter.favouritesSettingsAppModel
import com.talsatro.perfectgym.classes.rating.rateAppAppModel
import com.talsatro.perfectgym.clubgames.clubGamesAppModel
import com.talsatro.perfectgym.clubs.clubsAppModel
import com.talsatro.perfectgym.clubs.composeSelectedClubIdListS
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.composeAppCommandS
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.AuthorizeResponse
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import com.talsatro.perfectgym.data.ContractFreezeLinkResponse
import com.talsatro.perfectgym.data.CreateContractLinkResponse
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.CreateGoalResponse
import com.talsatro.perfectgym.data.dataAppModel
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.data.DbTrainer
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.EndGoalResponse
import com.talsatro.perfectgym.data.FacilityBookingLinkResponse
import com.talsatro.perfectgym.data.FamilyBookingLinkResponse
import com.talsatro.perfectgym.data.fetchClassesParticipantsAppModel
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.data.GenerateReferralResponse
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.JoinChallengeResponse
import com.talsatro.perfectgym.data.JoinCompetitionResponse
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.PersonalTrainingLinkResponse
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.RegisterDeviceResponse
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.RequestTokenResponse
import com.talsatro.perfectgym.data.StreamingLinkResponse
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.UpdateAccountResponse
import com.talsatro.perfectgym.deviceregistration.deviceRegistrationAppModel
import com.talsatro.perfectgym.entitiesendpoint.DiscountedProductPriceParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GeneratePaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GeneratePersonalTrainingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.RateClassParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountParams
import com.talsatro.perfectgym.entitiesendpoint.VerifyEmailGoApiResult
import com.talsatro.perfectgym.home.facilityBookingAppModel
import com.talsatro.perfectgym.home.familyBookingAppModel
import com.talsatro.perfectgym.home.homeClubAppModel
import com.talsatro.perfectgym.home.personalTrainingsAppModel
import com.talsatro.perfectgym.home.notifications.pushNotificationsHistoryAppModel
import com.talsatro.perfectgym.membership.find.companiesAppModel
import com.talsatro.perfectgym.navigation.navigationAppModel
import com.talsatro.perfectgym.onlinejoin.onlineJoinAppModel
import com.talsatro.perfectgym.profile.activities.activitiesAppModel
import com.talsatro.perfectgym.profile.contracts.buyContractAppModel
import com.talsatro.perfectgym.profile.contracts.details.contractFreezeAppModel
import com.talsatro.perfectgym.profile.contracts.details.contractPaymentsAppModel
import com.talsatro.perfectgym.profile.goal.goalAppModel
import com.talsatro.perfectgym.profile.integrations.integrationsAppModel
import com.talsatro.perfectgym.profile.perfectscore.perfectScoreAppModel
import com.talsatro.perfectgym.profile.products.buyProductsAppModel
import com.talsatro.perfectgym.profile.products.discountedPricesAppModel
import com.talsatro.perfectgym.profile.products.productsAppModel
import com.talsatro.perfectgym.profile.referrals.referralsAppModel
import com.talsatro.perfectgym.profile.settings.settingsAppModel
import com.talsatro.perfectgym.profile.settings.reminders.classRemindersAppModel
import com.talsatro.perfectgym.trainers.trainersAppModel
import com.talsatro.perfectgym.util.DebugAction
import com.talsatro.perfectgym.util.toDebugActionS
import com.talsatro.perfectgym.util.toFakeUserLocationS
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.logAny
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.mapWithSingle
import com.talsatro.perfectgym.util.startWithNull
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import org.threeten.bp.Clock
import org.threeten.bp.Instant

//TODO: review each declaration type, I.E is: observable, relay, etc.
fun appModel(
        /******************************************************************************************
         * EVENTS - this is [ThereBeDragons!]
         ******************************************************************************************/
        eventS: Observable<AppEvent>,
        /******************************************************************************************
         * DATA REPO - shared by all apps
         ******************************************************************************************/
        dataRepo: DataRepo,
        /******************************************************************************************
         * DATA sources for apps (we should get rid of all of them and rather call dataRepo)
         ******************************************************************************************/
        dbLoadUserAccount: () -> Maybe<DbAccount>,
        dbLoadFeatureSettings: () -> Single<List<DbFeatureSetting>>,
        dbLoadRemoteAccountsDetails: () -> Single<List<RemoteAccountDetails>>,
        dbLoadRemoteAccountContracts: (List<String>) -> Single<List<RemoteAccountContract>>,
        dbLoadClubs: () -> Single<List<DbClub>>,
        dbLoadClub: (Long) -> Single<DbClub>,
        dbLoadVisibleClubs: () -> Single<List<DbClub>>,
        dbLoadTrackingServices: () -> Single<List<TrackingService>>,
        dbLoadClubDetails: (Long, Instant, Instant) -> Maybe<ClubDetails>,
        dbLoadActiveChallenges: (Instant) -> Single<List<ActiveChallenge>>,
        dbLoadAvailableChallenges: (Instant) -> Single<List<AvailableChallenge>>,
        dbLoadPastChallenges: (Instant) -> Single<List<PastChallenge>>,
        dbLoadActiveCompetitions: (Instant) -> Single<List<DbCompetition>>,
        dbLoadClassesDetails: (ClassesFilter) -> Single<List<ClassesDetails>>,
        dbLoadClassDetailsResultS: (Long) -> Single<FullClassesDetails>,
        dbLoadUpcomingClassesDetails: (Instant, Long?) -> Single<List<FullClassesDetails>>,
        dbLoadParticipantsOfClasses: (Long) -> Single<List<DbClassesParticipant>>,
        dbLoadTrackingServiceWithConfigurations: (Long) -> Maybe<TrackingServiceWithConfigurations>,
        dbLoadTrackingServicesWithConfigurations: () -> Single<List<TrackingServiceWithConfigurations>>,
        dbLoadActivities: (List<String>) -> Single<List<TimelineActivityWithStats>>,
        dbLoadActivityDetails: (Long) -> Maybe<TimelineActivityWithStats>,
        dbLoadChallengeDetails: (Long, Instant) -> Single<ChallengeDetails>,
        dbLoadNewestCompetitionDetails: (Instant) -> Single<CompetitionDetails>,
        dbLoadGoal: () -> Maybe<GoalWithProgresses>,
        dbLoadReferralsDetails: () -> Single<ReferralsDetails>,
        dbLoadAvailableProducts: (Long) -> Single<List<AvailableProduct>>,
        dbLoadBoughtProducts: (Instant) -> Single<List<BoughtProduct>>,
        dbLoadCompanies: () -> Single<List<DbCompany>>,
        dbLoadUnratedClasses: () -> Single<List<DbClassesVisit>>,
        dbLoadContractCharges: () -> Single<List<DbContractCharge>>,
        dbLoadPendingOrders: () -> Single<List<PendingOrder>>,
        dbLoadDbPendingOrders: () -> Single<List<DbPendingOrder>>,
        dbLoadAccountNotificationsSettings: () -> Single<List<DbAccountNotificationsSettings>>,
        dbLoadBookings: () -> Single<List<DbBooking>>,
        dbLoadClassReminderDialogSettingsS: () -> Single<DbClassReminderDialogSettings>,
        dbLoadNotifications: () -> Single<List<DbPushNotification>>,
        dbLoadNotification: (Long) -> Single<DbPushNotification>,
        dbLoadRateAppDialogSettings: () -> Single<DbRateAppDialogSettings>,
        dbLoadPerfectScores: () -> Single<List<DbPerfectScore>>,
        dbLoadPerfectScoreLevels: () -> Single<List<DbPerfectScoreLevel>>,
        dbLoadFavouriteClubs: () -> Single<List<DbFavouriteClub>>,
        dbLoadFavouriteTrainers: () -> Single<List<DbFavouriteTrainer>>,
        dbLoadFavouriteSettings: () -> Single<DbFavouritesSettings>,
        dbLoadTrainer: (Long) -> Single<DbTrainer>,
        dbLoadFavouriteClasses: () -> Single<List<DbFavouriteClassType>>,
        dbLoadPerfectScoreSettings: () -> Single<DbPerfectScoreSettings>,
        dbLoadProductCategories: (Long) -> Single<List<DbProductCategory>>,
        dbClearUserData: () -> Completable,
        dbClearMembershipData: () -> Completable,
        dbClearDeletedData: () -> Completable,
        dbClearOutdatedClasses: (Instant) -> Completable,
        dbClearPendingOrders: () -> Completable,
        dbDeletePendingOrder: (String) -> Completable,
        dbSavePendingOrders: (List<DbPendingOrder>) -> Completable,
        dbSaveClassReminderSettingsS: (DbClassReminderDialogSettings) -> Completable,
        dbSaveRateAppDialogSettings: (DbRateAppDialogSettings) -> Completable,
        dbSaveFavouriteSettings: (DbFavouritesSettings) -> Completable,
        dbSavePerfectScoreSettings: (DbPerfectScoreSettings) -> Completable,
        dbMarkNotificationAsRead: (Long) -> Completable,
        dbMarkAllNotificationsAsRead: () -> Completable,
        /******************************************************************************************
         * API endpoints (man, we need to feed this endless hunger here)
         ******************************************************************************************/
        apiSendNewUserStarted: (String) -> Single<EmptyResponse>,
        apiRefreshUserData: (String) -> Single<EmptyResponse>,
        apiUpdateAccountNotificationsSettings: (String, UpdateAccountNotificationsSettingsParams) -> Single<EmptyResponse>,
        apiGetAccountPrivacySettings: (String) -> Single<List<AccountPrivacySettings>>,
        apiUpdateAccountPrivacySettings: (String, AccountPrivacySettings) -> Single<EmptyResponse>,
        apiUpdateAccount: (String, UpdateAccountParams) -> Single<UpdateAccountResponse>,
        apiSelectRemoteAccount: (String, Long) -> Single<EmptyResponse>,
        apiUpdateAccountPhoto: (String, File) -> Single<UpdateAccountResponse>,
        apiRegisterDevice: (String, String) -> Single<RegisterDeviceResponse>,
        apiUpdateDeviceRegistration: (String, String, String) -> Single<EmptyResponse>,
        apiUnregisterDevice: (String, String) -> Single<EmptyResponse>,
        apiResetPassword: (String) -> Single<EmptyResponse>,
        apiResendEmailConfirmationLink: (String) -> Single<EmptyResponse>,
        apiRegister: (String, String, String, String) -> Single<AuthorizeResponse>,
        apiLogin: (String, String) -> Single<AuthorizeResponse>,
        apiLoginWithFb: (String) -> Single<AuthorizeResponse>,
        apiOnlineJoinUrl: () -> Single<String>,
        apiVerifyEmail: (String) -> Single<VerifyEmailGoApiResult.Action>,
        apiJoinChallenge: (String, Long, Long) -> Single<JoinChallengeResponse>,
        apiDropChallenge: (String, Long) -> Single<EmptyResponse>,
        apiJoinCompetition: (String, Long, Long) -> Single<JoinCompetitionResponse>,
        apiLeaveCompetition: (String, Long) -> Single<EmptyResponse>,
        apiDeleteActivity: (String, Long) -> Single<EmptyResponse>,
        apiRequestToken: (String, Long) -> Single<RequestTokenResponse>,
        apiConnectOauth1Integration: (String, Long, String, String) -> Single<ConnectIntegrationResponse>,
        apiConnectOauth2Integration: (String, Long, String) -> Single<ConnectIntegrationResponse>,
        apiDisconnectTrackingService: (String, Long) -> Single<EmptyResponse>,
        apiUpdateActivityConfiguration: (String, Long, Boolean) -> Single<EmptyResponse>,
        apiCreateGoal: (String, CreateGoalParam) -> Single<CreateGoalResponse>,
        apiEndGoal: (String, Long) -> Single<EndGoalResponse>,
        apiGenerateQrCode: (String, Long) -> Single<GenerateQrCodeResponse>,
        apiGenerateReferral: (String) -> Single<GenerateReferralResponse>,
        apiRateClasses: (String, RateClassParams) -> Single<EmptyResponse>,
        apiDismissRating: (String, Long) -> Single<EmptyResponse>,
        apiGetFBToken: () -> Maybe<String>,
        apiDiscoverRemoteAccount: (String, Long, String) -> Single<EmptyResponse>,
        apiGeneratePaymentLink: (String, GeneratePaymentLinkParams) -> Single<GeneratePaymentLinkResponse>,
        apiGetPaymentStatus: (String, String) -> Single<PaymentStatus>,
        apiGenerateStreamingLink: (String, Long) -> Single<StreamingLinkResponse>,
        apiGeneratePersonalTrainingLink: (String, GeneratePersonalTrainingLinkParams) -> Single<PersonalTrainingLinkResponse>,
        apiGenerateFacilityBookingLink: (String, GenerateFacilityBookingLinkParams) -> Single<FacilityBookingLinkResponse>,
        apiContractFreezeLink: (String, Long, String) -> Single<ContractFreezeLinkResponse>,
        apiAddClubToFavourites: (String, Long) -> Single<EmptyResponse>,
        apiRemoveClubFromFavourites: (String, Long) -> Single<EmptyResponse>,
        apiAddTrainerToFavourites: (String, Long) -> Single<EmptyResponse>,
        apiRemoveTrainerFromFavourites: (String, Long) -> Single<EmptyResponse>,
        apiAddClassTypeToFavourites: (String, Long) -> Single<EmptyResponse>,
        apiRemoveClassTypeFromFavourites: (String, Long) -> Single<EmptyResponse>,
        apiGenerateFamilyBookingLink: (String, GenerateFamilyBookingLinkParams) -> Single<FamilyBookingLinkResponse>,
        apiGenerateCreateContractLink: (String, GenerateCreateContractLinkParams) -> Single<CreateContractLinkResponse>,
        apiGetDiscountedProductPrice: (String, DiscountedProductPriceParams) -> Single<List<DiscountedProductPrice>>,
        /******************************************************************************************
         * Utils endpoints
         ******************************************************************************************/
        utilsGenerateEmergencyQrCode: (Long, Instant) -> Single<GenerateQrCodeResponse>,
        /******************************************************************************************
         * Clock
         ******************************************************************************************/
        clock: Clock,
        /******************************************************************************************
         * PRE-SAVED state
         ******************************************************************************************/
        oldToken: String? = null,
        oldRegistrationId: String? = null,
        oldSelectedClubsFilter: ClubsFilterType? = null,
        oldSelectedClubsIds: List<Long>? = null,
        oldSelectedClubIdForProducts: Long? = null,
        oldSelectedActivityTypes: List<String>? = null,
        oldUnits: Units? = null,
        scheduler: Scheduler = Schedulers.computation(),
        delayAfter: Long = 100
): AppModelOutput {

    /******************************************************************************************
     * Subscribe to all events
     ******************************************************************************************/

    eventS.subscribeForever { }

    /******************************************************************************************
     * Ticks
     ******************************************************************************************/

    val tickS = Observable.interval(300, TimeUnit.MILLISECONDS, scheduler)

    // This is the fast clock. startWith(0L) makes the first value arrive as soon as something
    // subscribes, instead of after 300 ms. The tick value is discarded, because each emission
    // reads clock.instant() instead. A subscriber therefore sees instants at about 0, 300 and 600
    // ms, and so on, all taken from the injected Clock. A fixed clock gives fixed times.
    val currentTimeRawS = tickS
            .startWith(0L)
            .map { clock.instant() }
    // This is the shared form of the 300 ms clock. In this function its only consumer is
    // checkInAppModel, and it is not put into AppModelOutput.
    val currentTimeS = currentTimeRawS.shareStatesForever()

    // Same pattern as the 300 ms clock with a one-minute period. It emits an immediate instant
    // from the Clock, then one every minute on the injected scheduler.
    val currentTimeOneMinuteRawS = Observable
            .interval(1, TimeUnit.MINUTES, scheduler)
            .startWith(0L)
            .map { clock.instant() }
    // The one-minute time goes to homeClubAppModel and is also returned in AppModelOutput.
    val currentTimeOneMinuteS = currentTimeOneMinuteRawS
            .logAny("currentTimeOneMinutesS")
            .shareStatesForever()

    // Ten-minute clock, emitted once on subscription and then every ten minutes. It is handed to
    // the games, perfect score, clubs, products, buy products, data, classes and contract payments
    // models, so a change to this period affects all eight.
    val currentTimeTenMinutesRawS = Observable
            .interval(10, TimeUnit.MINUTES, scheduler)
            .startWith(0L)
            .map { clock.instant() }
    // Shared ten-minute time, also returned in AppModelOutput.
    val currentTimeTenMinutesS = currentTimeTenMinutesRawS
            .logAny("currentTimeTenMinutesS")
            .shareStatesForever()

    // Fifteen-minute clock. clubsAppModel receives it reduced to Unit ticks, while rateAppAppModel
    // receives the instants themselves.
    val currentTimeFifteenMinutesRawS = Observable
            .interval(15, TimeUnit.MINUTES, scheduler)
            .startWith(0L)
            .map { clock.instant() }
    // Shared fifteen-minute time, also returned in AppModelOutput.
    val currentTimeFifteenMinutesS = currentTimeFifteenMinutesRawS
            .logAny("currentTimeFifteenMinutesS")
            .shareStatesForever()

    // One-day clock. It emits its first value on subscription and then once every day of scheduler
    // time.
    val currentTimeOneDayRawS = Observable
            .interval(1, TimeUnit.DAYS, scheduler)
            .startWith(0L)
            .map { clock.instant() }
    // Shared day-level time. In this function it is only returned in AppModelOutput.
    val currentTimeOneDayS = currentTimeOneDayRawS
            .logAny("currentTimeFifteenMinutesS")
            .shareStatesForever()

    /******************************************************************************************
     * Util relays
     ******************************************************************************************/
    val dbChangeRelay = PublishRelay.create<Unit>()
    // Debug actions parsed from the event stream. Two readers in this function use it: the
    // REFRESH_DATA filter that requests a full data refresh, and toFakeUserLocationS, whose fake
    // locations are merged into locationS. The games model gets its own stream built the same way.
    val debugActionS = eventS.toDebugActionS()
    // Feedback loop for the classes filter. dataAppModel reads it through
    // selectedClubsCompaniesIdsS before classesAppModel exists, and classesOutput.currentFilterS
    // is subscribed into it afterwards. A BehaviorRelay hands its latest filter to late
    // subscribers. Because it is created without a seed value, it emits nothing until the classes
    // model produces its first filter.
    val classesFilterRelay = BehaviorRelay.create<ClassesFilter>()
    // Breaks the cycle between auth and accounts. authAppModel needs the user account, but
    // accountsAppModel needs the auth token, so auth is given this relay and
    // accountOutput.userAccountS is subscribed into it once accounts exist. As a PublishRelay it
    // does not replay, so auth only sees accounts emitted after it has subscribed.
    val userAccountRelay = PublishRelay.create<Optional<DbAccount>>()
    // Single sink for data refresh requests. User Refresh events forward their type here, while
    // Firebase pushes without a message, the REFRESH_DATA debug action and refreshAllDataS all
    // push DataType.All. dataAppModel is the only consumer.
    val dataTypeRelay = PublishRelay.create<DataType>()
    // No-op subscription, matching the one on eventS above. The readers that act on debug actions
    // are attached further down.
    debugActionS.subscribeForever { }
    // Refresh events are generic over their payload, so the star projection matches every Refresh
    // variant whatever its type argument.
    val refreshS = eventS.ofType<AppEvent.User.Refresh<*>>()
    // Only the requested DataType travels on; the event instance itself is dropped.
    val refreshTypeS = refreshS.map { it.type }
    // Forwards each single-type refresh request into the shared data refresh sink.
    refreshTypeS.subscribeForever(dataTypeRelay)

    /******************************************************************************************
     * Change module
     ******************************************************************************************/
    val chooseModuleS = eventS.ofType<AppEvent.User.ChooseModule>()
    // The current module comes from two sources: explicit ChooseModule events and the module of
    // whichever screen resumes. Resumes of screens whose module is UNKNOWN are ignored, so they
    // cannot reset the current module. startWith gives UNKNOWN before any event arrives.
    // distinctUntilChanged collapses repeats, so choosing PROFILE and then resuming a PROFILE
    // screen emits PROFILE only once.
    val moduleRawS = Observable
            .merge(
                    chooseModuleS.map { it.module },
                    eventS.ofLifecycle(LifecycleCallbackType.RESUME)
                            .map { it.screen.module }
                            .filter { it != Module.UNKNOWN }
            )
            .startWith(Module.UNKNOWN)
            .distinctUntilChanged()
    // Shared module state, read by the games and classes models and returned in AppModelOutput.
    val moduleS = moduleRawS.logAny("moduleS").shareStatesForever()

    /******************************************************************************************
     * App Type
     ******************************************************************************************/
    val appTypeAppModelOutput = appTypeAppModel()
    // Only the output part of the app type model is used. Its isUniversalS flag feeds the
    // companies, accounts, perfect score, company availability and navigation models.
    val appTypeOutput = appTypeAppModelOutput.output

    /******************************************************************************************
     * Auth
     ******************************************************************************************/
    val (authTokenS, authRefreshS, verifyEmailActionS, authAccountNotFoundS, authFlagS, authOutput, authCommandS) =
            authAppModel(
                    eventS.ofType<AppEvent.User.Auth>(),
                    userAccountRelay,
                    apiResetPassword,
                    apiResendEmailConfirmationLink,
                    apiVerifyEmail,
                    apiRegister,
                    apiLogin,
                    apiLoginWithFb,
                    apiGetFBToken,
                    oldToken
            )
    /******************************************************************************************
     * Masking user AND accounts
     ******************************************************************************************/

    //TODO: obviously rename all relays, the best approach would be to have it here, and share it
    val chooseCompanyS = eventS.ofType<AppEvent.User.Account.ChooseMembershipCompany>()
    // dbChangeRelay, handed to this and most models below, is the shared database-change signal. Every
    // output's dbChange stream is wired into it near the end, so it must exist before any model
    // and be fed only after all of them are built.
    val (companiesOutput, companiesCommandS) = companiesAppModel(
            chooseCompanyS,
            appTypeOutput.isUniversalS,
            dbChangeRelay,
            dbLoadCompanies
    )

    // All companies from the companies model feed accountsAppModel, so the companies model has to
    // be built first. visibleCompaniesS from the same output goes to clubsAppModel, and
    // allCompaniesS is read again by companyAvailableAppModel.
    val allCompaniesS = companiesOutput.allCompaniesS
    /******************************************************************************************
     * Accounts
     ******************************************************************************************/
    val accountsModelOutput = accountsAppModel(
            dataRepo,
            eventS,
            authTokenS,
            authRefreshS,
            allCompaniesS,
            appTypeOutput.isUniversalS,
            apiUpdateAccount,
            apiUpdateAccountPhoto,
            apiSelectRemoteAccount,
            apiDiscoverRemoteAccount,
            dbLoadUserAccount,
            dbLoadRemoteAccountsDetails,
            dbLoadRemoteAccountContracts,
            dbLoadContractCharges,
            dbChangeRelay,
            scheduler
    )

    // Positional destructuring binds these names by the component order of the accounts output, so
    // reordering its fields swaps refreshAllDataS, clearUserDataS and clearMembershipDataS without a
    // compile error. refreshAllDataS triggers a full data refresh; the two clear signals go to dataAppModel.
    val (accountOutput, accountCommandS, refreshAllDataS, clearUserDataS, clearMembershipDataS) =
            accountsModelOutput

    // Closes the auth and accounts loop described at userAccountRelay. This line has to run after
    // accountsAppModel returns, because accountOutput does not exist before that.
    accountOutput.userAccountS.subscribeForever(userAccountRelay)

    /******************************************************************************************
     * Settings
     ******************************************************************************************/
    val settingsModelOutput = settingsAppModel(
            dataRepo,
            eventS,
            authTokenS,
            authRefreshS,
            apiUpdateAccountNotificationsSettings,
            apiGetAccountPrivacySettings,
            apiUpdateAccountPrivacySettings,
            dbLoadFeatureSettings,
            dbLoadAccountNotificationsSettings,
            dbLoadClassReminderDialogSettingsS,
            dbSaveClassReminderSettingsS,
            dbChangeRelay,
            scheduler

    )

    // The settings output supplies featureSettingsS to the perfect score and clubs models and
    // notificationsSettingsS to the class reminders model. Its commands join allCommandsS, and its
    // dbChangeS feeds dbChangeRelay.
    val (settingsOutput, settingsCommandS) = settingsModelOutput
    /******************************************************************************************
     * Selected company
     ******************************************************************************************/
    val selectedCompanyIdS = accountOutput.activeRemoteAccountsS
            .mapToSelectedCompanyId()
            .distinctUntilChanged()
            .shareStatesForever()

    /******************************************************************************************
     * Games Model
     ******************************************************************************************/
    val gamesS = eventS.ofType<AppEvent.User.Games>()
    // The games model gets its own typed view of ChooseModule events alongside moduleS, rather
    // than the chooseModuleS declared earlier.
    val chooseModuleForGamesS = eventS.ofType<AppEvent.User.ChooseModule>()
    // A second debug action stream, built from eventS in the same way as debugActionS and handed
    // only to the games model.
    val gamesDebugActionS = eventS.toDebugActionS()
    // The games output is split into the feature output and a failure stream. gamesFailureS is
    // merged into failureS, and the join, drop and leave in-progress flags from clubGamesOutput go
    // to navigation. The model receives the ten-minute clock, the scheduler and dbChangeRelay
    // together with its challenge and competition loaders and API calls.
    val (clubGamesOutput, gamesFailureS) = clubGamesAppModel(
            gamesS,
            chooseModuleForGamesS,
            gamesDebugActionS,
            moduleS,
            dbChangeRelay,
            currentTimeTenMinutesS,
            authTokenS,
            scheduler,
            dbLoadActiveChallenges,
            dbLoadAvailableChallenges,
            dbLoadPastChallenges,
            dbLoadActiveCompetitions,
            dbLoadChallengeDetails,
            dbLoadNewestCompetitionDetails,
            apiJoinChallenge,
            apiDropChallenge,
            apiJoinCompetition,
            apiLeaveCompetition
    )
    /******************************************************************************************
     * Push notification commands
     ******************************************************************************************/

    val newDeviceTokenS = eventS.ofType<AppEvent.System.FirebaseTokenRefresh>()

    // Parenthesised destructuring takes only the first component of the device registration
    // output, its command stream; no other component is used here. Its inputs are token and
    // refresh streams, the saved oldRegistrationId, and the device tokens from
    // FirebaseTokenRefresh events.
    val (deviceRegistrationCommandS) = deviceRegistrationAppModel(
            authTokenS,
            authRefreshS,
            oldRegistrationId,
            newDeviceTokenS,
            apiRegisterDevice,
            apiUpdateDeviceRegistration,
            apiUnregisterDevice
    )

    /******************************************************************************************
     * Activities
     ******************************************************************************************/

    val activitiesModelOutput = activitiesAppModel(
            dataRepo,
            eventS,
            apiDeleteActivity,
            dbLoadActivities,
            dbLoadActivityDetails,
            dbChangeRelay,
            authRefreshS,
            oldSelectedActivityTypes,
            authTokenS
    )

    // The activities output exposes dbChangedS rather than dbChangeS like most others, and that
    // name is the one used in the dbChangeRelay wiring. deleteActivityFailureS goes to failureS
    // and deleteActivityInProgressS goes to navigation.
    val (activitiesOutput, activitiesCommandS) = activitiesModelOutput

    /******************************************************************************************
     * Integrations
     ******************************************************************************************/
    val integrationsModelOutput = integrationsAppModel(
            dataRepo,
            eventS,
            authTokenS,
            dbLoadTrackingServices,
            dbLoadTrackingServiceWithConfigurations,
            apiRequestToken,
            apiConnectOauth1Integration,
            apiConnectOauth2Integration,
            apiDisconnectTrackingService,
            apiUpdateActivityConfiguration,
            dbChangeRelay,
            scheduler
    )

    // Integrations contribute three busy flags to navigation: connecting, disconnecting and
    // switching configuration. Their dbChangeS joins dbChangeRelay.
    val (integrationsOutput, integrationsCommandS) = integrationsModelOutput

    /******************************************************************************************
     * Goal
     ******************************************************************************************/
    val goalModelOutput = goalAppModel(
            dataRepo,
            eventS,
            authTokenS,
            dbLoadGoal,
            dbLoadTrackingServicesWithConfigurations,
            dbChangeRelay,
            apiCreateGoal,
            apiEndGoal,
            scheduler
    )

    // The goal output adds goalInProgressS to navigation and dbChangeS to dbChangeRelay.
    val (goalOutput, goalCommandS) = goalModelOutput
    /******************************************************************************************
     * Check-in
     ******************************************************************************************/
    val checkInS = eventS.ofType<AppEvent.User.CheckIn>()
    // Emits Unit each time the check-in QR code screen reaches DESTROY; only the fact that the
    // screen was destroyed is kept.
    val checkInDestroyS = eventS
            .ofLifecycle(Screen.CHECK_IN_QR_CODE, LifecycleCallbackType.DESTROY)
            .map { }
    // Alias for the active remote accounts, passed to the check-in model.
    val activeRemoteAccountsS = accountOutput.activeRemoteAccountsS
    // Check-in is the only model given the 300 ms currentTimeS. It gets no DataRepo and no
    // dbChangeRelay, and it does not appear in the dbChange list. Besides the normal QR code API,
    // it receives utilsGenerateEmergencyQrCode, which takes a Long and an Instant.
    val checkInModelOutput = checkInAppModel(
            checkInS,
            checkInDestroyS,
            authTokenS,
            currentTimeS,
            activeRemoteAccountsS,
            apiGenerateQrCode,
            utilsGenerateEmergencyQrCode
    )
    // The output goes to AppModelOutput and the command stream to allCommandsS.
    val (checkInOutput, checkInCommandS) = checkInModelOutput

    /******************************************************************************************
     * Referrals
     ******************************************************************************************/

    val referralsModelOutput = referralsAppModel(
            dataRepo,
            eventS,
            authTokenS,
            accountOutput.selectedRemoteAccountS,
            dbChangeRelay,
            dbLoadReferralsDetails,
            apiGenerateReferral,
            scheduler
    )
    // Referrals are keyed to the selected remote account. Their commands and dbChangeS are wired
    // into the shared merges below.
    val (referralsOutput, referralsCommandS) = referralsModelOutput

    /******************************************************************************************
     * Perfect Score
     ******************************************************************************************/
    val perfectScoreS = eventS.ofType<AppEvent.User.PerfectScore>()

    // Perfect score combines the selected company, the remote account, feature settings and the
    // universal-app flag with the ten-minute clock. It loads and saves its own settings through
    // the two settings functions passed last.
    val perfectScoreModelOutput = perfectScoreAppModel(
            perfectScoreS,
            selectedCompanyIdS,
            currentTimeTenMinutesS,
            dbChangeRelay,
            authTokenS,
            dataRepo,
            appTypeOutput.isUniversalS,
            settingsOutput.featureSettingsS,
            accountOutput.selectedRemoteAccountS,
            dbLoadPerfectScores,
            dbLoadPerfectScoreLevels,
            dbLoadPerfectScoreSettings,
            dbSavePerfectScoreSettings
    )

    // Destructured like the other models: feature output first, command stream second.
    val (perfectScoreOutput, perfectScoreCommandS) = perfectScoreModelOutput



    /******************************************************************************************
     * Clubs
     ******************************************************************************************/

    val selectedRemoteAccountS = accountOutput.selectedRemoteAccountS
    // Drops the instant, so clubsAppModel sees only that fifteen minutes have passed. The first
    // Unit arrives at once, because the source starts with a value.
    val fifteenMinutesTickS = currentTimeFifteenMinutesS.map { }
    // Clubs take both the ten-minute instants and the fifteen-minute ticks. oldSelectedClubsFilter
    // passes on the saved filter type and may be null.
    val clubsModelOutput = clubsAppModel(
            eventS,
            dataRepo,
            authTokenS,
            selectedCompanyIdS,
            selectedRemoteAccountS,
            currentTimeTenMinutesS,
            fifteenMinutesTickS,
            settingsOutput.featureSettingsS,
            authRefreshS,
            dbChangeRelay,
            companiesOutput.visibleCompaniesS,
            dbLoadClubs,
            dbLoadVisibleClubs,
            dbLoadClubDetails,
            dbLoadFavouriteClubs,
            apiAddClubToFavourites,
            apiRemoveClubFromFavourites,
            oldSelectedClubsFilter,
            scheduler
    )
    // The clubs output is widely reused. currentFullListS feeds products and the selected club id
    // list, selectedClubDetailsS feeds dataAppModel, and homeClubDetailsS with peopleInClubsS feed
    // homeClubAppModel. Clubs must therefore be built before all of those.
    val (clubsOutput, clubsCommandS) = clubsModelOutput

    /******************************************************************************************
     * Trainers
     ******************************************************************************************/
    val trainersS = eventS.ofType<AppEvent.User.Trainers>()

    // Trainers get only Trainers events rather than the whole event stream. They also receive the
    // company, the remote account, and the calls to add and remove favourite trainers.
    val trainersModelOutput = trainersAppModel(
            dataRepo,
            trainersS,
            authTokenS,
            dbChangeRelay,
            selectedCompanyIdS,
            accountOutput.selectedRemoteAccountS,
            dbLoadTrainer,
            dbLoadFavouriteTrainers,
            apiAddTrainerToFavourites,
            apiRemoveTrainerFromFavourites,
            scheduler
    )

    // The output and the command stream go to the final merges like the others.
    val (trainersOutput, trainersCommandS) = trainersModelOutput

    /******************************************************************************************
     * Products
     ******************************************************************************************/

    val productsModelOutput = productsAppModel(
            dataRepo,
            eventS,
            authTokenS,
            currentTimeTenMinutesS,
            clubsOutput.currentFullListS,
            accountOutput.activeRemoteAccountsS,
            selectedCompanyIdS,
            oldSelectedClubIdForProducts,
            dbChangeRelay,
            dbLoadBoughtProducts,
            dbLoadAvailableProducts,
            dbLoadProductCategories
    )

    // productsOutput.selectedClubS drives both buying and discounted prices, and discounted prices
    // reuse catalogS as their reload trigger. Products must therefore be built before both.
    // oldSelectedClubIdForProducts passes on the saved product club.
    val (productsOutput, productsCommandS) = productsModelOutput

    /******************************************************************************************
     * Buy Products
     ******************************************************************************************/

    val buyProductsModelOutput = buyProductsAppModel(
            eventS,
            authTokenS,
            currentTimeTenMinutesS,
            dbChangeRelay,
            accountOutput.activeRemoteAccountsS,
            productsOutput.selectedClubS,
            apiGeneratePaymentLink,
            apiGetPaymentStatus,
            dbLoadPendingOrders,
            dbLoadDbPendingOrders,
            dbSavePendingOrders,
            dbClearPendingOrders,
            dbDeletePendingOrder
    )

    // Buy products receives functions to load, save, clear and delete pending orders, along with
    // the payment link and payment status calls. Its dbChangeS joins dbChangeRelay.
    val (buyProductsOutput, buyProductsCommandS) = buyProductsModelOutput

    /******************************************************************************************
     * Discounted Prices
     ******************************************************************************************/
    val discountedPricesModelOutput = discountedPricesAppModel(
            eventS = eventS,
            authToken = authTokenS,
            selectedClubS = productsOutput.selectedClubS,
            mainCatalogReloadTickS = productsOutput.catalogS,
            apiGetDiscountedProductPrice = apiGetDiscountedProductPrice,
            scheduler = scheduler
    )

    // Named arguments bind the parameters explicitly. The parameter names authToken and
    // mainCatalogReloadTickS differ from the local names authTokenS and catalogS.
    val (discountedPricesOutput, discountedPricesCommandS) = discountedPricesModelOutput

    /******************************************************************************************
     * Push notifications history
     ******************************************************************************************/
    //TODO: change models from Model to App
    val notificationsHistoryModelOutput = pushNotificationsHistoryAppModel(
            dataRepo,
            eventS,
            authTokenS,
            selectedCompanyIdS,
            accountOutput.selectedRemoteAccountS,
            dbLoadNotifications,
            dbLoadNotification,
            dbMarkNotificationAsRead,
            dbMarkAllNotificationsAsRead,
            dbChangeRelay
    )

    // Notifications history gets functions to mark one notification or all of them as read. Its
    // dbChangeS joins dbChangeRelay, so models that read that relay are told about those writes.
    val (notificationsHistoryOutput, notificationsHistoryCommandS) = notificationsHistoryModelOutput

    /******************************************************************************************
     * Firebase notifications
     ******************************************************************************************/

    val firebasePushS = eventS.ofType<AppEvent.System.FirebasePush>()
    // Turns the nullable push message into an Optional so the null case can be filtered out next.
    val firebaseMessageS = firebasePushS
            .map { it.message.optional }

    // Pushes that carry a message become ShowNotification commands in allCommandsS. Pushes whose
    // message is null take the other path: the merge further down turns them into a DataType.All
    // refresh.
    val firebaseNotificationS = firebaseMessageS
            .filterNotNull()
            .map { AppCommand.ShowNotification(it) }


    /******************************************************************************************
     * Data preparation
     ******************************************************************************************/
    val sendNewUserStartedS = sendNewUserStarted(authTokenS, apiSendNewUserStarted).shareEventsForever()

    /******************************************************************************************
     * Participants
     ******************************************************************************************/
    val fetchClassesParticipantsOutput = fetchClassesParticipantsAppModel(
            dataRepo,
            authTokenS,
            accountOutput.selectedRemoteAccountS,
            eventS
    )

    /******************************************************************************************
     * Favourite Classes
     ******************************************************************************************/
    val classesS = eventS.ofType<AppEvent.User.Classes>()
    // Favourite classes read only Classes events. refreshClassesS from this output goes to
    // dataAppModel and isBusyS goes to navigation, so this model is built before both.
    val favouriteClassesModelOutput = favouriteClassesAppModel(
            classesS,
            authTokenS,
            dbChangeRelay,
            dbLoadFavouriteClasses,
            apiAddClassTypeToFavourites,
            apiRemoveClassTypeFromFavourites
    )

    // The command stream joins allCommandsS, and dbChangeRelay is both an input here and fed by
    // other models.
    val (favouriteClassesOutput, favouriteClassesCommandS) = favouriteClassesModelOutput

    /******************************************************************************************
     * Data
     ******************************************************************************************/

    val dataModelOutput = dataAppModel(
            dataRepo,
            dataTypeRelay,
            clearUserDataS,
            clearMembershipDataS,
            authTokenS,
            dbClearUserData,
            dbClearMembershipData,
            dbClearDeletedData,
            dbClearOutdatedClasses,
            accountOutput.activeRemoteAccountsS,
            currentTimeTenMinutesS,
            clubsOutput.selectedClubDetailsS,
            favouriteClassesOutput.refreshClassesS,
            selectedClubsCompaniesIdsS(classesFilterRelay, dbLoadClub),
            Schedulers.io()
    )

    // The data output is central. refreshDataResultS feeds failureS and navigation,
    // loginInProgressS feeds navigation, and dbChangesS joins dbChangeRelay. dataAppModel gets
    // Schedulers.io() directly rather than the scheduler parameter, so replacing scheduler does
    // not move this model's work. classesAppModel is wired the same way.
    val (dataOutput, dataCommandS) = dataModelOutput


    /******************************************************************************************
     * User data building
     ******************************************************************************************/
    val refreshUserDataRequestS = chooseModuleS
            .filter { it.module == Module.PROFILE }
            .map { }

    // Each ChooseModule event for PROFILE triggers a user data refresh with the latest token. It
    // reads chooseModuleS rather than the deduplicated moduleS, so choosing PROFILE twice in a row
    // sends two requests. Failures reach failureS.
    val refreshUserDataS = sendRefreshUserData(refreshUserDataRequestS, authTokenS, apiRefreshUserData).shareEventsForever()

    /******************************************************************************************
     * Selected clubs
     ******************************************************************************************/
    val selectedClubIdListS = composeSelectedClubIdListS(
            accountOutput.activeRemoteAccountsS,
            eventS.ofType<AppEvent.User.SelectClubIdList>(),
            eventS.ofType<AppEvent.User.Clubs.ChooseClubDetails>(),
            clubsOutput.currentFullListS,
            oldSelectedClubsIds,
            authRefreshS,
            eventS.ofType<AppEvent.User.Account.SelectRemoteAccount>()
    ).distinctUntilChanged()

    /******************************************************************************************
     * Classes
     ******************************************************************************************/

    val classesModelOutput = classesAppModel(
            eventS,
            dataRepo,
            moduleS,
            authTokenS,
            selectedClubIdListS,
            currentTimeTenMinutesS,
            selectedCompanyIdS,
            accountOutput.selectedRemoteAccountS,
            dbChangeRelay,
            dbLoadClassesDetails,
            dbLoadClassDetailsResultS,
            dbLoadUpcomingClassesDetails,
            dbLoadParticipantsOfClasses,
            dbLoadUnratedClasses,
            dbLoadBookings,
            apiRateClasses,
            apiDismissRating,
            apiGenerateStreamingLink,
            Schedulers.io()
    )

    // The classes output feeds several places: currentFilterS goes into classesFilterRelay,
    // bookingsS to class reminders, failureS to the failure merge, and bookingInProgressS to
    // navigation. The club id list this model reads also reaches composeAppCommandS through
    // skip(1), so the starting list produces no command and only later changes do.
    val (classesOutput, classesCommandS) = classesModelOutput

    /******************************************************************************************
     * Contract Payments
     ******************************************************************************************/
    val contractPaymentsModelOutput = contractPaymentsAppModel(
            eventS,
            authTokenS,
            accountOutput.activeRemoteAccountsS,
            accountOutput.selectedContractIdS,
            accountOutput.contractChargeS,
            currentTimeTenMinutesS,
            apiGeneratePaymentLink,
            apiGetPaymentStatus
    )

    // Contract payments use the selected contract id and the contract charge stream from
    // accountOutput. This model gets no database functions and has no dbChange stream.
    val (contractPaymentsOutput, contractPaymentsCommandS) = contractPaymentsModelOutput

    /******************************************************************************************
     * Feed filter relay
     ******************************************************************************************/
    classesOutput.currentFilterS.subscribeForever(classesFilterRelay)

    /******************************************************************************************
     * Online Join Url
     ******************************************************************************************/
    val loadOnlineJoinUrlS = eventS.ofType<AppEvent.System.LoadOnlineJoinUrl>()
    // The online join URL is loaded on LoadOnlineJoinUrl system events. The whole model output is
    // returned without destructuring.
    val onlineJoinModelOutput = onlineJoinAppModel(loadOnlineJoinUrlS, apiOnlineJoinUrl)

    /******************************************************************************************
     * Company available
     ******************************************************************************************/
    val companyAvailableModelOutput = companyAvailableAppModel(
            companiesOutput.allCompaniesS,
            accountOutput.allRemoteAccountsS,
            appTypeOutput.isUniversalS,
            dbLoadClubDetails
    )

    // Company availability combines all companies, all remote accounts and the universal flag.
    // isSelectedCompanyActive and isSelectedCompanyVisibleInUniversal from its output are fed to
    // navigation.
    val (companyAvailableOutput, companyAvailableCommandS) = companyAvailableModelOutput

    /******************************************************************************************
     * Home club
     ******************************************************************************************/
    val homeClubOutput = homeClubAppModel(
            clubsOutput.homeClubDetailsS,
            clubsOutput.peopleInClubsS,
            currentTimeOneMinuteS
    )

    /******************************************************************************************
     * Class reminders
     ******************************************************************************************/
    val classRemindersModelOutput = classRemindersAppModel(
            classesOutput.bookingsS,
            settingsOutput.notificationsSettingsS,
            dbLoadClassesDetails,
            dbChangeRelay
    )

    // Class reminders depend on classesOutput.bookingsS and settingsOutput.notificationsSettingsS,
    // so both of those models must exist first. Its failureS joins the failure merge.
    val (classRemindersOutput, classRemindersCommandS) = classRemindersModelOutput

    /******************************************************************************************
     * Personal Training
     ******************************************************************************************/
    val personalTrainingModelOutput = personalTrainingsAppModel(
            eventS,
            authTokenS,
            apiGeneratePersonalTrainingLink
    )

    /******************************************************************************************
     * Facility Booking
     ******************************************************************************************/
    val facilityBookingModelOutput = facilityBookingAppModel(
            eventS,
            authTokenS,
            apiGenerateFacilityBookingLink
    )

    /******************************************************************************************
     * Family Booking
     ******************************************************************************************/
    val familyBookingModelOutput = familyBookingAppModel(
            eventS,
            authTokenS,
            apiGenerateFamilyBookingLink
    )

    /******************************************************************************************
     * System rate/review dialog settings
     ******************************************************************************************/
    val rateAppModelOutput = rateAppAppModel(
            eventS,
            dbChangeRelay,
            currentTimeFifteenMinutesS,
            dbLoadRateAppDialogSettings,
            dbSaveRateAppDialogSettings
    )
    // Rate app dialog settings are loaded and saved with the two functions given. The
    // fifteen-minute clock is this model's only time source.
    val (rateAppOutput, rateAppCommandS) = rateAppModelOutput

    /******************************************************************************************
     * Contract freeze
     ******************************************************************************************/

    val contractS = eventS.ofType<AppEvent.User.Account.Contract>()

    // Contract freeze receives the whole Contract event stream plus the selected contract id from
    // accounts.
    val contractFreezeModelOutput = contractFreezeAppModel(
            contractS,
            authTokenS,
            accountOutput.selectedContractIdS,
            apiContractFreezeLink
    )

    // The output goes to AppModelOutput and the commands to allCommandsS.
    val (contractFreezeOutput, contractFreezeCommandS) = contractFreezeModelOutput

    /******************************************************************************************
     * Buy Contract
     ******************************************************************************************/
    val contractForBuyS = eventS.ofType<AppEvent.User.Account.Contract>()

    // Contract events are selected a second time for the buy contract model, so both contract
    // models see every Contract event. Its isBusyS goes to navigation.
    val buyContractModelOutput = buyContractAppModel(
            contractForBuyS,
            authTokenS,
            apiGenerateCreateContractLink
    )

    // The output goes to AppModelOutput and the commands to allCommandsS.
    val (buyContractOutput, buyContractCommandS) = buyContractModelOutput

    /******************************************************************************************
     * Favourites Settings
     ******************************************************************************************/
    val favouritesSettingsModelOutput = favouritesSettingsAppModel(
            eventS,
            dbChangeRelay,
            dbLoadFavouriteSettings,
            dbSaveFavouriteSettings
    )

    // The favourites settings output feeds dbChangeRelay, and its commands join allCommandsS.
    val (favouritesSettingsOutput, favouritesSettingsCommandS) = favouritesSettingsModelOutput

    /******************************************************************************************
     * All module data change action
     ******************************************************************************************/

    // TODO: need to be cleaned, eventS.ofType<>() is duplicated
    Observable.mergeArray(
            eventS.ofType<AppEvent.System.FirebasePush>().filter { it.message == null },
            debugActionS.filter { it == DebugAction.REFRESH_DATA },
            refreshAllDataS
    )
            .map { DataType.All }
            .subscribeForever(dataTypeRelay)

    /******************************************************************************************
     * Units
     ******************************************************************************************/
    val updateUnitsS = eventS.ofType<AppEvent.User.Settings.UpdateUnits>()
    // Only the Units value of each settings update is kept.
    val updateUnitsValueS = updateUnitsS.map { it.units }

    // The first value is the saved oldUnits, or Units() when none was saved. Each user update
    // follows, and every auth refresh resets the value to Units(). distinctUntilChanged drops a
    // value equal to the current one, so choosing the same units again emits nothing. In
    // allCommandsS the stream is read through skip(1), so the start value is not sent as a
    // command.
    val unitsS = updateUnitsValueS
            .startWith(oldUnits ?: Units())
            .mergeWith(authRefreshS.map { Units() })
            .distinctUntilChanged()
            .logAny("unitsS")
            .shareStatesForever()

    /******************************************************************************************
     * We are finally there then! #WeAreFamily
     ******************************************************************************************/

    val failureS = Observable.mergeArray(
            sendNewUserStartedS.ofType<Failure>(),
            refreshUserDataS.ofType<Failure>(),
            dataOutput.refreshDataResultS.ofType<Failure>(),
            gamesFailureS,
            classesOutput.failureS,
            activitiesOutput.deleteActivityFailureS,
            classRemindersOutput.failureS
    )

    // Location is enabled whenever a screen that uses location resumes; resumes of other screens
    // do nothing here.
    val enableLocationS = eventS
            .ofLifecycle(LifecycleCallbackType.RESUME)
            .filter { it.screen.isUsingLocation() }
            .map { }

    // Every PAUSE disables location, whichever screen pauses. For example, going from a
    // location-using screen to one without location gives a PAUSE and then a filtered-out RESUME,
    // so location stays off. Going back gives a RESUME on a location screen, which turns it on
    // again.
    val disableLocationS = eventS
            .ofLifecycle(LifecycleCallbackType.PAUSE)
            .map { }

    // Carries only the changed permission on to composeAppCommandS.
    val permissionChangeS = eventS.ofType<AppEvent.System.PermissionsChange>()
            .map { it.permission }

    // Each ShareText event maps straight to a ShareText command carrying the same text.
    val shareS = eventS.ofType<AppEvent.User.ShareText>()
            .map { AppCommand.ShareText(it.text) }

    // True when the auth token Optional holds a value; an empty token gives false. Navigation uses
    // this to decide between authorised and unauthorised flows.
    val isUserAuthorizedS = authTokenS
            .map { it.value != null }

    // True when at least one active remote account exists; an empty list gives false. Navigation
    // receives it next to isUserAuthorizedS.
    val isRemoteAccountSelectedS = accountOutput.activeRemoteAccountsS
            .map { it.isNotEmpty() }

    // Every database change notifies dbChangeRelay
    listOf(
            accountOutput.dbChangeS,
            activitiesOutput.dbChangedS,
            classesOutput.dbChangeS,
            clubsOutput.dbChangeS,
            dataOutput.dbChangesS,
            favouritesSettingsOutput.dbChangeS,
            fetchClassesParticipantsOutput.dbChangeS,
            goalOutput.dbChangeS,
            integrationsOutput.dbChangeS,
            notificationsHistoryOutput.dbChangeS,
            buyProductsOutput.dbChangeS,
            perfectScoreOutput.dbChangeS,
            productsOutput.dbChangeS,
            rateAppOutput.dbChangeS,
            referralsOutput.dbChangeS,
            settingsOutput.dbChangeS,
            trainersOutput.dbChangeS
    ).forEach { it.subscribeForever(dbChangeRelay) }

    /******************************************************************************************
     * Decide what to do then
     ******************************************************************************************/

    val (navigateS, navigationBusyS) = navigationAppModel(
            eventS,
            verifyEmailActionS,
            isUserAuthorizedS,
            isRemoteAccountSelectedS,
            accountOutput.selectedRemoteAccountChangedS,
            authFlagS,
            dataOutput.loginInProgressS,
            authOutput.authInProgressS,
            accountOutput.updateAccountInProgressS,
            accountOutput.refreshRemoteAccountsInProgressS,
            accountOutput.selectRemoteAccountInProgressS,
            classesOutput.bookingInProgressS,
            clubGamesOutput.joinGameInProgressS,
            clubGamesOutput.dropChallengeInProgressS,
            clubGamesOutput.leaveCompetitionInProgressS,
            activitiesOutput.deleteActivityInProgressS,
            integrationsOutput.connectIntegrationInProgressS,
            integrationsOutput.disconnectIntegrationInProgressS,
            integrationsOutput.switchConfigurationInProgressS,
            goalOutput.goalInProgressS,
            dataOutput.refreshDataResultS,
            authRefreshS,
            companyAvailableOutput.isSelectedCompanyActive,
            companyAvailableOutput.isSelectedCompanyVisibleInUniversal,
            appTypeOutput.isUniversalS,
            personalTrainingModelOutput.output.isBusyS,
            facilityBookingModelOutput.output.isBusyS,
            favouriteClassesOutput.isBusyS,
            familyBookingModelOutput.output.isBusyS,
            buyContractOutput.isBusyS,
            scheduler,
            delayAfter
    )

    /******************************************************************************************
     * We are all commands! (ノಠ益ಠ)ノ彡┻━┻
     ******************************************************************************************/

    // TODO: should all of those be curried? would that make any sense?
    val allCommandsS = Observable
            .mergeArray(
                    accountCommandS,
                    activitiesCommandS,
                    authCommandS,
                    buyContractCommandS,
                    checkInCommandS,
                    classesCommandS,
                    classRemindersCommandS,
                    clubsCommandS,
                    companiesCommandS,
                    companyAvailableCommandS,
                    contractFreezeCommandS,
                    contractPaymentsCommandS,
                    dataCommandS,
                    deviceRegistrationCommandS,
                    discountedPricesCommandS,
                    favouriteClassesCommandS,
                    favouritesSettingsCommandS,
                    facilityBookingModelOutput.commandS,
                    familyBookingModelOutput.commandS,
                    firebaseNotificationS,
                    goalCommandS,
                    integrationsCommandS,
                    notificationsHistoryCommandS,
                    buyProductsCommandS,
                    personalTrainingModelOutput.commandS,
                    perfectScoreCommandS,
                    productsCommandS,
                    rateAppCommandS,
                    referralsCommandS,
                    settingsCommandS,
                    shareS,
                    trainersCommandS,
                    composeAppCommandS(
                            failureS,
                            selectedClubIdListS.skip(1),
                            unitsS.skip(1),
                            enableLocationS,
                            disableLocationS,
                            permissionChangeS,
                            navigateS,
                            scheduler
                    )
            )
            .logAny("commandS")
            .shareEventsForever()

    /******************************************************************************************
     * Location
     ******************************************************************************************/

    val locationS = eventS
            .ofType<AppEvent.System.LocationUpdate>()
            .map { it.location }
            .mergeWith(debugActionS.toFakeUserLocationS())
            .startWithNull()
            .logAny("locationS")
            .shareStatesForever()

    /******************************************************************************************
     * Network status
     ******************************************************************************************/

    val networkAvailableS = eventS
            .ofType<AppEvent.System.NetworkStatusChange>()
            .map { it.isAvailable }
            .startWith(true)
            .logAny("isNetworkAvailableS")
            .shareStatesForever()

    /******************************************************************************************
     * Others
     ******************************************************************************************/

    /*
    * Merge of proper schedule action with isOnlineJoin flag and authAccountNotFoundS accounts signal
    * Those will be subscribed on different features (its output) to let them display additional
    * informations about Online Join feature
    * */
    // TODO: This should be builded inside deep link feature and keep inside navigationModel
    val onlineJoinPopupS = verifyEmailActionS.map { it.action }
            .filter { it == VerifyEmailGoApiResult.Action.ONLINE_JOIN }
            .map { }
            .mergeWith(authAccountNotFoundS)
            .shareEventsForever()

    /******************************************************************************************
     * App outputs
     ******************************************************************************************/

    return AppModelOutput(
            accountOutput,
            activitiesOutput,
            authOutput,
            appTypeOutput,
            buyContractOutput,
            buyProductsOutput,
            checkInOutput,
            classesOutput,
            clubGamesOutput,
            clubsOutput,
            companiesOutput,
            companyAvailableOutput,
            contractFreezeOutput,
            contractPaymentsOutput,
            discountedPricesOutput,
            favouriteClassesOutput,
            favouritesSettingsOutput,
            goalOutput,
            homeClubOutput,
            integrationsOutput,
            notificationsHistoryOutput,
            onlineJoinModelOutput,
            perfectScoreOutput,
            productsOutput,
            rateAppOutput,
            referralsOutput,
            settingsOutput,
            trainersOutput,
            allCommandsS,
            currentTimeOneMinuteS,
            currentTimeTenMinutesS,
            currentTimeFifteenMinutesS,
            currentTimeOneDayS,
            failureS,
            navigationBusyS,
            networkAvailableS,
            locationS,
            moduleS,
            onlineJoinPopupS,
            unitsS
    )
}

/**
 * Sends the new-user-started call once per appModel. filterNotNull waits for the first present
 * token and take(1) stops after it, so a later login in the same run sends nothing. Errors become
 * StartApplicationFailure values instead of ending the stream, which lets the caller merge the
 * Failure cases into failureS.
 */
fun sendNewUserStarted(
        tokenS: Observable<Optional<String>>,
        apiStartApplication: (String) -> Single<EmptyResponse>
): Observable<StartApplicationResult> =
        tokenS
                .filterNotNull()
                .take(1)
                .switchMapSingle { authToken ->
                    apiStartApplication(authToken)
                            .map<StartApplicationResult> { StartApplicationSuccess }
                            .onErrorReturn { StartApplicationFailure(it) }
                }

/**
 * Each refresh request is paired with the latest token, and requests made while no token is
 * present are dropped. switchMapSingle disposes a call still in flight when a newer request
 * arrives, so two PROFILE choices in quick succession yield only the second call's result. Errors
 * become RefreshUserDataFailure, so the stream survives a failed call.
 */
fun sendRefreshUserData(
        refreshRequestS: Observable<Unit>,
        tokenS: Observable<Optional<String>>,
        apiRefreshUserData: (String) -> Single<EmptyResponse>
): Observable<RefreshUserDataResult> =
        refreshRequestS
                .mapToLatestFrom(tokenS)
                .filterNotNull()
                .switchMapSingle { authToken ->
                    apiRefreshUserData(authToken)
                            .map<RefreshUserDataResult> { RefreshUserDataSuccess }
                            .onErrorReturn { RefreshUserDataFailure(it) }
                }

/**
 * Maps the classes filter to the distinct company ids of its selected clubs, for dataAppModel. For
 * example, selected clubs 1, 2 and 3 owned by companies 10, 10 and 20 give [10, 20].
 */
fun selectedClubsCompaniesIdsS(
        currentFilterS: Observable<ClassesFilter>,
        dbClubLoad: (Long) -> Single<DbClub>
): Observable<List<Long>> {
    // Wraps the selected ids in an Optional, so a filter without a club selection can be dropped
    // on the next line.
    val selectedClubIdsS = currentFilterS.map { it.selectedClubsIds.optional }
    // Each present id list is turned into clubs through dbClubLoad. A club list equal to the
    // previous one is suppressed before the company ids are read, and the final distinct() removes
    // companies shared by several clubs.
    return selectedClubIdsS.filterNotNull().mapWithSingle(dbClubLoad)
            .distinctUntilChanged()
            .map { clubs -> clubs.map { it.companyId }.distinct() }
            .shareStatesForever()
}
