/*
 * Holds the app's dependency wiring as one global object made of function-typed fields. Callers
 * read a field and invoke it to get a dependency, so replacing a field changes what every later
 * caller receives. Platform-bound services are lateinit and must be assigned before their first
 * read. The app model, loggers, debug options and every screen model come with default creators
 * that can be reassigned. The default app model is built lazily on its first request, and beside
 * it sits a stand-alone app model whose output streams are all empty.
 */
package com.talsatro.perfectgym

import android.app.Activity
import android.app.Application

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.available.CompanyUnavailable
import com.talsatro.perfectgym.bottombar.BottomBar
import com.talsatro.perfectgym.checkin.CheckInSelection
import com.talsatro.perfectgym.checkin.qrcode.CheckInQrCode
import com.talsatro.perfectgym.classes.Classes
import com.talsatro.perfectgym.classes.details.ClassesDetails
import com.talsatro.perfectgym.classes.details.participants.ClassesParticipants
import com.talsatro.perfectgym.classes.filter.ClassesFilter
import com.talsatro.perfectgym.classes.rating.RateClass
import com.talsatro.perfectgym.classes.reminder.ReminderManager
import com.talsatro.perfectgym.clubgames.ClubGames
import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.challenge.Challenge
import com.talsatro.perfectgym.clubgames.competition.Competition
import com.talsatro.perfectgym.clubs.Clubs
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.clubs.details.OpeningHours
import com.talsatro.perfectgym.clubs.filter.ClubsFilter
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.config.Config
import com.talsatro.perfectgym.data.AccountAppOutput
import com.talsatro.perfectgym.data.ActivitiesAppOutput
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.AppTypeAppOutput
import com.talsatro.perfectgym.data.AuthAppOutput
import com.talsatro.perfectgym.data.BuyContractAppOutput
import com.talsatro.perfectgym.data.BuyProductsAppOutput
import com.talsatro.perfectgym.data.CheckInAppOutput
import com.talsatro.perfectgym.data.ClassesAppOutput
import com.talsatro.perfectgym.data.ClubGamesAppOutput
import com.talsatro.perfectgym.data.ClubsAppOutput
import com.talsatro.perfectgym.data.CompaniesAppOutput
import com.talsatro.perfectgym.data.CompanyAvailableAppOutput
import com.talsatro.perfectgym.data.ContractFreezeAppOutput
import com.talsatro.perfectgym.data.ContractPaymentsAppOutput
import com.talsatro.perfectgym.data.DiscountedPricesAppOutput
import com.talsatro.perfectgym.data.FavouriteClassesAppOutput
import com.talsatro.perfectgym.data.FavouritesSettingsAppOutput
import com.talsatro.perfectgym.data.GoalAppOutput
import com.talsatro.perfectgym.data.IntegrationsAppOutput
import com.talsatro.perfectgym.data.NotificationsHistoryAppOutput
import com.talsatro.perfectgym.data.PerfectScoreAppOutput
import com.talsatro.perfectgym.data.ProductsAppOutput
import com.talsatro.perfectgym.data.RateAppAppOutput
import com.talsatro.perfectgym.data.ReferralsAppOutput
import com.talsatro.perfectgym.data.SettingsAppOutput
import com.talsatro.perfectgym.data.ShowDialog
import com.talsatro.perfectgym.data.TrainersAppOutput
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.datastore.PerfectGymDataStore
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.home.Home
import com.talsatro.perfectgym.home.HomeClubAppOutput
import com.talsatro.perfectgym.home.notifications.Notifications
import com.talsatro.perfectgym.home.notifications.details.NotificationDetails
import com.talsatro.perfectgym.login.email.Login
import com.talsatro.perfectgym.login.noPassword.NoPassword
import com.talsatro.perfectgym.login.password.Password
import com.talsatro.perfectgym.login.resetPassword.ResetPassword
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccess
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.membership.find.companies.FindMembershipCompanies
import com.talsatro.perfectgym.membership.find.confirm.FindMembershipConfirmEmail
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmail
import com.talsatro.perfectgym.membershipbar.MembershipBar
import com.talsatro.perfectgym.onlinejoin.OnlineJoinAppModelOutput
import com.talsatro.perfectgym.profile.Profile
import com.talsatro.perfectgym.profile.activities.Activities
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails
import com.talsatro.perfectgym.profile.activities.filter.ActivitiesFilter
import com.talsatro.perfectgym.profile.contracts.Contracts
import com.talsatro.perfectgym.profile.contracts.details.ContractDetails
import com.talsatro.perfectgym.profile.edit.EditProfile
import com.talsatro.perfectgym.profile.goal.Goal
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard
import com.talsatro.perfectgym.profile.integrations.Integrations
import com.talsatro.perfectgym.profile.integrations.details.IntegrationDetails
import com.talsatro.perfectgym.profile.perfectscore.PerfectScore
import com.talsatro.perfectgym.profile.products.Products
import com.talsatro.perfectgym.profile.products.filter.FilterClub
import com.talsatro.perfectgym.profile.referrals.Referrals
import com.talsatro.perfectgym.profile.referrals.prizedetails.ReferralPrizeDetails
import com.talsatro.perfectgym.profile.settings.SettingsEvent
import com.talsatro.perfectgym.profile.settings.SettingsScreenState
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings
import com.talsatro.perfectgym.profile.settings.privacy.PrivacySettings
import com.talsatro.perfectgym.profile.settings.reminders.ClassReminder
import com.talsatro.perfectgym.registration.Registration
import com.talsatro.perfectgym.trainers.details.TrainerDetails
import com.talsatro.perfectgym.util.AlertPresenter
import com.talsatro.perfectgym.util.AppEvaluator
import com.talsatro.perfectgym.util.DebugOptions
import com.talsatro.perfectgym.util.EventLogger
import com.talsatro.perfectgym.util.FacebookAuthenticator
import com.talsatro.perfectgym.util.FirebasePerformanceInterceptor
import com.talsatro.perfectgym.util.LocationPublisher
import com.talsatro.perfectgym.util.LocationRequester
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.NetworkStatusPublisher
import com.talsatro.perfectgym.util.Notifier
import com.talsatro.perfectgym.util.Permission
import com.talsatro.perfectgym.util.PermissionsPublisher
import com.talsatro.perfectgym.util.PhotoSource
import com.talsatro.perfectgym.util.PhotosPublisher
import com.talsatro.perfectgym.util.QrCodeUtils
import com.talsatro.perfectgym.util.Translator
import com.talsatro.perfectgym.util.provideUiModel
import com.talsatro.perfectgym.welcome.Welcome
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import java.text.Collator
import java.util.Locale

import org.threeten.bp.ZoneId

/**
 * Every member is reached through the single DI instance, so an assignment made anywhere is seen
 * process-wide. Providers are stored as functions, not values, so each lookup runs whatever
 * function is held in the field at that moment.
 */
object DI {
    /**
     * lateinit: reading this or any lateinit provider below before it has been assigned throws
     * UninitializedPropertyAccessException. The assignment must therefore happen before the first
     * model or screen that reads it. Each call returns whatever the assigned function returns,
     * which need not be the same instance every time.
     */
    lateinit var provideApplication: () -> Application
    /**
     * Also read by the config getter further down on every access, so that getter fails in the
     * same way until this is assigned.
     */
    lateinit var provideConfig: () -> Config
    lateinit var provideAppEvaluator: () -> AppEvaluator
    lateinit var providePerfectGymApi: () -> PerfectGymApi
    /**
     * A String provider rather than a stored String, so its value is produced by the assigned
     * function at each call.
     */
    lateinit var provideUserAgentHeader: () -> String
    lateinit var provideTranslator: () -> Translator
    lateinit var provideAlertPresenter: () -> AlertPresenter
    /**
     * Returns a navigation function instead of navigating itself. Callers first invoke the
     * provider, then call the result with a Screen and the two flags, as in
     * provideNavigator()(screen, true, false).
     */
    lateinit var provideNavigator: () -> (screen: Screen, withHistory: Boolean, clearTasks: Boolean) -> Unit
    /**
     * Locale and time zone are functions too, so they are evaluated at each call rather than
     * captured once when DI is set up.
     */
    lateinit var provideLocale: () -> Locale
    lateinit var provideTimeZoneId: () -> ZoneId
    /**
     * Same two-step shape as the navigator. The provider yields an action, and the action takes
     * the url; the sharer and photo requester below work the same way with text and a PhotoSource.
     */
    lateinit var provideBrowser: () -> (url: String) -> Unit
    lateinit var provideSharer: () -> (text: String) -> Unit
    lateinit var providePhotoRequester: () -> (type: PhotoSource) -> Unit
    /**
     * Photo and permission handling are each split between a requester and a publisher held in
     * separate providers. A flow that uses both needs both fields assigned.
     */
    lateinit var providePhotosPublisher: () -> PhotosPublisher
    lateinit var providePermissionsPublisher: () -> PermissionsPublisher
    /**
     * The returned function takes a whole list of Permission values, so one call can ask for
     * several at once. An empty list is passed through as is.
     */
    lateinit var providePermissionsRequester: () -> (permissions: List<Permission>) -> Unit
    /**
     * Location also uses a requester and publisher pair, each lateinit on its own.
     */
    lateinit var provideLocationRequester: () -> LocationRequester
    lateinit var provideLocationPublisher: () -> LocationPublisher
    lateinit var provideNetworkStatusPublisher: () -> NetworkStatusPublisher
    /**
     * Named for QR codes; only the QrCodeUtils type is fixed here, and the instance comes from
     * whatever is assigned.
     */
    lateinit var providePerfectGymQrCodeUtils: () -> QrCodeUtils
    /**
     * A java.text.Collator compares strings by locale rules rather than raw character codes. That
     * makes it the tool for ordering user-visible names.
     */
    lateinit var provideCollator: () -> Collator
    /**
     * Database, data store and repository are separate lateinit providers with no order enforced
     * between them. Each one must simply be set before its first read.
     */
    lateinit var providePerfectGymDb: () -> PerfectGymDb
    lateinit var providePerfectGymDataStore: () -> PerfectGymDataStore
    lateinit var provideDataRepo: () -> DataRepo
    /**
     * Returns a handler for a ShowDialog value. Showing a dialog is
     * provideDialogPresenter()(dialog), and nothing happens until the second call.
     */
    lateinit var provideDialogPresenter: () -> (ShowDialog) -> Unit
    lateinit var provideFacebookAuthenticator: () -> FacebookAuthenticator
    /**
     * Two levels of function with no arguments. Calling the provider only fetches the action, and
     * the work happens when that action is invoked in turn.
     */
    lateinit var provideEmailOpenClient: () -> () -> Unit
    lateinit var provideReminderManager: () -> ReminderManager
    /**
     * Two notifier providers with different shapes are kept: this one returns a Notifier object,
     * while provideNotifier below returns a function taking a String. They are assigned
     * independently.
     */
    lateinit var provideBoxNotifier: () -> Notifier
    /**
     * Like the email client action, the token request runs only when the returned function itself
     * is called.
     */
    lateinit var provideFirebaseTokenRequester: () -> (() -> Unit)
    lateinit var provideNotifier: () -> (String) -> Unit
    /**
     * The returned function takes the url to authorize against, in the same shape as the browser
     * action.
     */
    lateinit var provideIntegrationAuthorizer: () -> (url: String) -> Unit
    /**
     * A val, fixed to its creator. Unlike the var providers, it cannot be replaced.
     */
    internal val provideAppCommandExecutor: () -> (AppCommand) -> Unit = ::appCommandExecutorCreator
    /**
     * Unlike every other provider it takes its input directly: the Activity is passed on each call
     * instead of being looked up. As a val it cannot be reassigned.
     */
    val provideEventLogger: (Activity) -> EventLogger = ::eventLoggerCreator
    /**
     * Has a default creator, so logging works without any setup. Reassigning it affects only
     * lookups made afterwards; a logger function already obtained keeps calling the old one.
     */
    var provideLogger: () -> (String, LogLevel) -> Unit = ::loggerCreator
    /**
     * The lambda defers reading realAppModel until the provider is called, so the lazy model is
     * not built while DI itself is initializing. A reassigned provider may never build it at all.
     */
    var provideAppModel: () -> PGAppModel = { realAppModel }
    /**
     * Defaults to the Firebase-backed interceptor creator, but as a var it can be pointed at any
     * function returning a FirebasePerformanceInterceptor.
     */
    var provideApiPerformanceLogger: () -> FirebasePerformanceInterceptor = ::provideFirebaseApiPerformanceLogger
    /**
     * Default debug options come from debugOptionsCreator; replacing the field changes them only
     * for later lookups.
     */
    var provideDebugOptions: () -> DebugOptions = ::debugOptionsCreator
    /**
     * Screen model providers from here on share one shape: provideUiModel turns a creator into a
     * () -> PGModel typed with that screen's State and Event. Each is a separate var, so one
     * screen's model can be swapped without affecting the others.
     */
    var provideWelcomeModel: () -> PGModel<Welcome.State, Welcome.Event> = welcomeModelCreator.provideUiModel()
    /**
     * provideUiModel runs while the DI object is initialized, in declaration order. The creator it
     * wraps must therefore be usable at that point, not just when a screen opens.
     */
    var provideHomeModel: () -> PGModel<Home.State, Home.Event> = homeModelCreator.provideUiModel()
    /**
     * Registration, the login steps and the password reset screens each have their own provider,
     * even where the flows follow one another.
     */
    var provideRegistrationModel: () -> PGModel<Registration.State, Registration.Event> = registrationModelCreator.provideUiModel()
    var provideEmailModel: () -> PGModel<Login.State, Login.Event> = emailModelCreator.provideUiModel()
    var providePasswordModel: () -> PGModel<Password.State, Password.Event> = passwordModelCreator.provideUiModel()
    var provideResetPasswordModel: () -> PGModel<ResetPassword.State, ResetPassword.Event> = resetPasswordModelCreator.provideUiModel()
    var provideNoPasswordModel: () -> PGModel<NoPassword.State, NoPassword.Event> = noPasswordModelCreator.provideUiModel()
    /**
     * Wrapped onto a second line only for length; it is built the same way as its neighbours.
     */
    var provideResetPasswordSuccessModel: () -> PGModel<ResetPasswordSuccess.State, ResetPasswordSuccess.Event> =
        resetPasswordSuccessModelCreator.provideUiModel()
    /**
     * Membership and map models follow the same pattern, with their creators named after the
     * screen.
     */
    var provideMembershipModel: () -> PGModel<Membership.State, Membership.Event> = membershipModelCreator.provideUiModel()
    var provideMapModel: () -> PGModel<Map.State, Map.Event> = mapModelCreator.provideUiModel()
    var provideClubGamesModel: () -> PGModel<ClubGames.State, ClubGames.Event> = clubGamesModelCreator.provideUiModel()
    var provideChallengeModel: () -> PGModel<Challenge.State, Challenge.Event> = challengeModelCreator.provideUiModel()
    /**
     * Star-projected as PGModel<*, *>, so callers get no State or Event type from it. They cannot
     * pass events in or read typed state without a cast, unlike the fully typed neighbours.
     */
    var provideClubGameDetailModel: () -> PGModel<*, *> = clubGameDetailModelCreator.provideUiModel()
    /**
     * Uses JoinGame's State and Event, as the competition join provider below does. Each has its
     * own creator, though, so the two join models can be replaced separately.
     */
    var provideChallengeJoinModel: () -> PGModel<JoinGame.State, JoinGame.Event> = challengeJoinModelCreator.provideUiModel()
    var provideCompetitionModel: () -> PGModel<Competition.State, Competition.Event> = competitionModelCreator.provideUiModel()
    var provideCompetitionJoinModel: () -> PGModel<JoinGame.State, JoinGame.Event> = competitionJoinModelCreator.provideUiModel()
    /**
     * Classes list, details, filter and participants are four independent providers. Replacing one
     * leaves the others on their default creators.
     */
    var provideClassesModel: () -> PGModel<Classes.State, Classes.Event> = classesModelCreator.provideUiModel()
    var provideClassesDetailsModel: () -> PGModel<ClassesDetails.State, ClassesDetails.Event> = classesDetailsModelCreator.provideUiModel()
    var provideClassesFilterModel: () -> PGModel<ClassesFilter.State, ClassesFilter.Event> = classesFilterModelCreator.provideUiModel()
    var provideClassesParticipantsModel: () -> PGModel<ClassesParticipants.State, ClassesParticipants.Event> = classesParticipantsModelCreator.provideUiModel()
    /**
     * The club details model is typed with ClubDetailsUi, not a type named ClubDetails.
     */
    var provideClubDetailsModel: () -> PGModel<ClubDetailsUi.State, ClubDetailsUi.Event> = clubDetailsModelCreator.provideUiModel()
    var provideClubsModel: () -> PGModel<Clubs.State, Clubs.Event> = clubsModelCreator.provideUiModel()
    var provideClubsFilterModel: () -> PGModel<ClubsFilter.State, ClubsFilter.Event> = clubsFilterModelCreator.provideUiModel()
    /**
     * Opening hours get their own model rather than sharing the club details one.
     */
    var provideOpeningHoursModel: () -> PGModel<OpeningHours.State, OpeningHours.Event> = openingHoursModelCreator.provideUiModel()
    /**
     * Profile and the screens reached from it each get a provider of their own in the lines below.
     */
    var provideProfileModel: () -> PGModel<Profile.State, Profile.Event> = profileModelCreator.provideUiModel()
    var provideRateClassModel: () -> PGModel<RateClass.State, RateClass.Event> = rateClassModelCreator.provideUiModel()
    var provideEditProfileModel: () -> PGModel<EditProfile.State, EditProfile.Event> = editProfileModelCreator.provideUiModel()
    /**
     * Settings is typed with top-level SettingsScreenState and SettingsEvent rather than nested
     * State and Event types like the other screens.
     */
    var provideSettingsModel: () -> PGModel<SettingsScreenState, SettingsEvent> = settingsModelCreator.provideUiModel()
    /**
     * Notification, privacy and class reminder settings are separate models from the main settings
     * screen.
     */
    var provideNotificationsSettingsModel: () -> PGModel<NotificationsSettings.State, NotificationsSettings.Event> = notificationsSettingsModelCreator.provideUiModel()
    var providePrivacySettingsModel: () -> PGModel<PrivacySettings.State, PrivacySettings.Event> = privacySettingsModelCreator.provideUiModel()
    var provideClassReminderModel: () -> PGModel<ClassReminder.State, ClassReminder.Event> = classReminderModelCreator.provideUiModel()
    /**
     * The integrations list here and integration details below are paired screens with separate
     * providers.
     */
    var provideIntegrationsModel: () -> PGModel<Integrations.State, Integrations.Event> = integrationsModelCreator.provideUiModel()
    /**
     * The goal screen and the goal wizard further down are separate models with separate creators.
     */
    var provideGoalModel: () -> PGModel<Goal.State, Goal.Event> = goalModelCreator.provideUiModel()
    /**
     * Contracts list and contract details follow the same list-and-details pairing.
     */
    var provideContractsModel: () -> PGModel<Contracts.State, Contracts.Event> = contractsModelCreator.provideUiModel()
    var provideContractDetailsModel: () -> PGModel<ContractDetails.State, ContractDetails.Event> = contractDetailsModelCreator.provideUiModel()
    /**
     * Products and the club filter further down are independent providers.
     */
    var provideProductsModel: () -> PGModel<Products.State, Products.Event> = productsModelCreator.provideUiModel()
    /**
     * Referrals and referral prize details are again a list-and-details pair.
     */
    var provideReferralsModel: () -> PGModel<Referrals.State, Referrals.Event> = referralsModelCreator.provideUiModel()
    var provideReferralPrizeDetailsModel: () -> PGModel<ReferralPrizeDetails.State, ReferralPrizeDetails.Event> = referralPrizeDetailsModelCreator.provideUiModel()
    var provideGoalWizardModel: () -> PGModel<GoalWizard.State, GoalWizard.Event> = goalWizardModelCreator.provideUiModel()
    var provideIntegrationDetailsModel: () -> PGModel<IntegrationDetails.State, IntegrationDetails.Event> = integrationDetailsModelCreator.provideUiModel()
    /**
     * Activities list, details and filter each have their own model.
     */
    var provideActivitiesModel: () -> PGModel<Activities.State, Activities.Event> = activitiesModelCreator.provideUiModel()
    var provideActivityDetailsModel: () -> PGModel<ActivityDetails.State, ActivityDetails.Event> = activityDetailsModelCreator.provideUiModel()
    var provideActivitiesFilterModel: () -> PGModel<ActivitiesFilter.State, ActivitiesFilter.Event> = activitiesFilterModelCreator.provideUiModel()
    /**
     * Also star-projected, so its State and Event types are not visible through this provider.
     */
    var provideFullscreenPhotoModel: () -> PGModel<*, *> = fullscreenPhotoModelCreator.provideUiModel()
    /**
     * Check-in selection and the QR code check-in screen have separate models.
     */
    var provideCheckInSelectionModel: () -> PGModel<CheckInSelection.State, CheckInSelection.Event> = checkInSelectionModelCreator.provideUiModel()
    var provideCheckInQrCodeModel: () -> PGModel<CheckInQrCode.State, CheckInQrCode.Event> = checkInQrCodeModelCreator.provideUiModel()
    /**
     * The perfect score model is independent of the profile model, though both are typed per
     * screen.
     */
    var providePerfectScoreModel: () -> PGModel<PerfectScore.State, PerfectScore.Event> = perfectScoreModelCreator.provideUiModel()
    var provideFilterClubModel: () -> PGModel<FilterClub.State, FilterClub.Event> = filterClubModelCreator.provideUiModel()
    /**
     * The bottom bar and membership bar are typed like full screens, each with its own State and
     * Event.
     */
    var provideBottomBarModel: () -> PGModel<BottomBar.State, BottomBar.Event> = bottomBarModelCreator.provideUiModel()
    var provideMembershipBarModel: () -> PGModel<MembershipBar.State, MembershipBar.Event> = membershipBarModelCreator.provideUiModel()
    /**
     * The three find-membership steps (companies, email, confirm email) each have their own
     * provider.
     */
    var provideFindMembershipCompaniesModel: () -> PGModel<FindMembershipCompanies.State, FindMembershipCompanies.Event> =
        findMembershipCompaniesModelCreator.provideUiModel()
    var provideFindMembershipEmailModel: () -> PGModel<FindMembershipEmail.State, FindMembershipEmail.Event> = findMembershipEmailModelCreator.provideUiModel()
    var provideFindMembershipConfirmEmailModel: () -> PGModel<FindMembershipConfirmEmail.State, FindMembershipConfirmEmail.Event> =
        findMembershipConfirmEmailModelCreator.provideUiModel()
    /**
     * The company-unavailable screen has a model typed with CompanyUnavailable from the available
     * package.
     */
    var provideCompanyUnavailableModel: () -> PGModel<CompanyUnavailable.State, CompanyUnavailable.Event> = companyUnavailableModelCreator.provideUiModel()
    /**
     * Notification history and notification details are split like the other list-and-details
     * pairs.
     */
    var provideNotificationsHistoryModel: () -> PGModel<Notifications.State, Notifications.Event> =
        notificationsHistoryModelCreator.provideUiModel()
    var provideNotificationDetailsModel: () -> PGModel<NotificationDetails.State, NotificationDetails.Event> =
        notificationDetailsModelCreator.provideUiModel()
    /**
     * Trainer details is the last screen provider; it has the same shape as those above.
     */
    var provideTrainerDetailsModel: () -> PGModel<TrainerDetails.State, TrainerDetails.Event> = trainerDetailsModelCreator.provideUiModel()

    /**
     * A getter, not a stored value: each read calls provideConfig(), so it always reflects the
     * current provider and throws until provideConfig has been assigned.
     */
    val config: Config get() = provideConfig()
    /**
     * Read the same way through provideTranslator() on every access, with the same failure before
     * assignment.
     */
    val translate: Translator get() = provideTranslator()

    /**
     * Built on first access only. Kotlin's default lazy is synchronized, so concurrent first reads
     * still create a single instance. If RealAppModelProvider throws, nothing is stored and the
     * next access tries again.
     */
    private val realAppModel: PGAppModelImpl by lazy { RealAppModelProvider() }

    // App model whose outputs never emit anything
    val dummyAppModel: PGAppModel = object : PGAppModel {

        // Every stream is Observable.empty(), which completes as soon as it is subscribed and
        // emits no items, so subscribers see only a completion. The arguments are positional: each
        // group's count must match its constructor, and the twelve trailing empties fill
        // AppModelOutput's own parameters after the 28 grouped outputs.
        override val output = AppModelOutput(
            AccountAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            ActivitiesAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            AuthAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            AppTypeAppOutput(
                Observable.empty()
            ),
            BuyContractAppOutput(
                Observable.empty(),
                Observable.empty()
            ),
            BuyProductsAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            CheckInAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            ClassesAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            ClubGamesAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            ClubsAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            CompaniesAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            CompanyAvailableAppOutput(
                Observable.empty(),
                Observable.empty()
            ),
            ContractFreezeAppOutput(
                Observable.empty(),
                Observable.empty()
            ),
            ContractPaymentsAppOutput(
                Observable.empty(),
                Observable.empty()
            ),
            DiscountedPricesAppOutput(
                Observable.empty(),
                Observable.empty()
            ),
            FavouriteClassesAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            FavouritesSettingsAppOutput(
                Observable.empty(),
                Observable.empty()
            ),
            GoalAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            HomeClubAppOutput(
                Observable.empty()
            ),
            IntegrationsAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            NotificationsHistoryAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            OnlineJoinAppModelOutput(
                Observable.empty(),
                Observable.empty()
            ),
            PerfectScoreAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            ProductsAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            RateAppAppOutput(
                Observable.empty(),
                Observable.empty()
            ),
            ReferralsAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            SettingsAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            TrainersAppOutput(
                Observable.empty(),
                Observable.empty(),
                Observable.empty()
            ),
            Observable.empty(),
            Observable.empty(),
            Observable.empty(),
            Observable.empty(),
            Observable.empty(),
            Observable.empty(),
            Observable.empty(),
            Observable.empty(),
            Observable.empty(),
            Observable.empty(),
            Observable.empty(),
            Observable.empty()
        )
        // Typed with Nothing, which has no values, so no item can ever be accepted into this relay
        // and its subscribers never receive one.
        override val states: PublishRelay<Nothing> = PublishRelay.create()
        // Accepts AppEvent values, but a PublishRelay hands each value only to subscribers present
        // at that moment. Events sent before anyone subscribes are simply dropped.
        override val events: PublishRelay<AppEvent> = PublishRelay.create()
        // Does nothing, so calling close leaves both relays as they were, and repeated calls have
        // no further effect.
        override fun close() {}
    }
}
