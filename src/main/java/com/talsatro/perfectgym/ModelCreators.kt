/*
 * Binds each screen's model function to a ModelCreator typed with that screen's State and Event,
 * so a model whose signature no longer fits its screen's types fails to compile here. The vals are
 * top-level, so each reference is created once, when this file's class is initialized, and every
 * read returns that same value.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.available.CompanyUnavailable
import com.talsatro.perfectgym.available.companyUnavailableModelImpl
import com.talsatro.perfectgym.bottombar.BottomBar
import com.talsatro.perfectgym.bottombar.bottomBarModelImpl
import com.talsatro.perfectgym.checkin.CheckInSelection
import com.talsatro.perfectgym.checkin.checkInSelectionModelImpl
import com.talsatro.perfectgym.checkin.qrcode.CheckInQrCode
import com.talsatro.perfectgym.checkin.qrcode.checkInQrCodeModelImpl
import com.talsatro.perfectgym.classes.Classes
import com.talsatro.perfectgym.classes.classesModelImpl
import com.talsatro.perfectgym.classes.details.ClassesDetails
import com.talsatro.perfectgym.classes.details.classesDetailsModelImpl
import com.talsatro.perfectgym.classes.details.participants.ClassesParticipants
import com.talsatro.perfectgym.classes.details.participants.classesParticipantsModelImpl
import com.talsatro.perfectgym.classes.filter.ClassesFilter
import com.talsatro.perfectgym.classes.filter.classesFilterModelImpl
import com.talsatro.perfectgym.classes.rating.RateClass
import com.talsatro.perfectgym.classes.rating.rateClassModelImpl
import com.talsatro.perfectgym.clubgames.ClubGames
import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.challenge.Challenge
import com.talsatro.perfectgym.clubgames.challenge.challengeModelImpl
import com.talsatro.perfectgym.clubgames.challenge.join.challengeJoinModelImpl
import com.talsatro.perfectgym.clubgames.clubGamesModelImpl
import com.talsatro.perfectgym.clubgames.competition.Competition
import com.talsatro.perfectgym.clubgames.competition.competitionModelImpl
import com.talsatro.perfectgym.clubgames.competition.join.competitionJoinModelImpl
import com.talsatro.perfectgym.clubgames.detail.ClubGameDetail
import com.talsatro.perfectgym.clubgames.detail.clubGameDetailModelImpl
import com.talsatro.perfectgym.clubs.Clubs
import com.talsatro.perfectgym.clubs.clubsModelImpl
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.clubs.details.OpeningHours
import com.talsatro.perfectgym.clubs.details.clubDetailsModelImpl
import com.talsatro.perfectgym.clubs.details.openingHoursModelImpl
import com.talsatro.perfectgym.clubs.filter.ClubsFilter
import com.talsatro.perfectgym.clubs.filter.clubsFilterModelImpl
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.clubs.map.mapModelImpl
import com.talsatro.perfectgym.home.Home
import com.talsatro.perfectgym.home.homeModelImpl
import com.talsatro.perfectgym.home.notifications.Notifications
import com.talsatro.perfectgym.home.notifications.details.NotificationDetails
import com.talsatro.perfectgym.home.notifications.details.notificationDetailsModelImpl
import com.talsatro.perfectgym.home.notifications.notificationsHistoryModelImpl
import com.talsatro.perfectgym.login.email.Login
import com.talsatro.perfectgym.login.email.emailModelImpl
import com.talsatro.perfectgym.login.noPassword.NoPassword
import com.talsatro.perfectgym.login.noPassword.noPasswordModelImpl
import com.talsatro.perfectgym.login.password.Password
import com.talsatro.perfectgym.login.password.passwordModelImpl
import com.talsatro.perfectgym.login.resetPassword.ResetPassword
import com.talsatro.perfectgym.login.resetPassword.resetPasswordModelImpl
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccess
import com.talsatro.perfectgym.login.resetPasswordSuccess.resetPasswordSuccessModelImpl
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.membership.find.companies.FindMembershipCompanies
import com.talsatro.perfectgym.membership.find.companies.findMembershipCompaniesModelImpl
import com.talsatro.perfectgym.membership.find.confirm.FindMembershipConfirmEmail
import com.talsatro.perfectgym.membership.find.confirm.findMembershipConfirmEmailModelImpl
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmail
import com.talsatro.perfectgym.membership.find.email.findMembershipEmailModelImpl
import com.talsatro.perfectgym.membership.membershipModelImpl
import com.talsatro.perfectgym.membershipbar.MembershipBar
import com.talsatro.perfectgym.membershipbar.membershipBarModelImpl
import com.talsatro.perfectgym.photo.FullscreenPhoto
import com.talsatro.perfectgym.photo.fullscreenPhotoModelImpl
import com.talsatro.perfectgym.profile.Profile
import com.talsatro.perfectgym.profile.contracts.Contracts
import com.talsatro.perfectgym.profile.contracts.contractsModelImpl
import com.talsatro.perfectgym.profile.contracts.details.ContractDetails
import com.talsatro.perfectgym.profile.contracts.details.contractDetailsModelImpl
import com.talsatro.perfectgym.profile.activities.Activities
import com.talsatro.perfectgym.profile.activities.activitiesModelImpl
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails
import com.talsatro.perfectgym.profile.activities.details.activityDetailsModelImpl
import com.talsatro.perfectgym.profile.activities.filter.ActivitiesFilter
import com.talsatro.perfectgym.profile.activities.filter.activitiesFilterModelImpl
import com.talsatro.perfectgym.profile.edit.EditProfile
import com.talsatro.perfectgym.profile.edit.editProfileModelImpl
import com.talsatro.perfectgym.profile.goal.Goal
import com.talsatro.perfectgym.profile.goal.goalModelImpl
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard
import com.talsatro.perfectgym.profile.goal.wizard.goalWizardModelImpl
import com.talsatro.perfectgym.profile.integrations.Integrations
import com.talsatro.perfectgym.profile.integrations.details.IntegrationDetails
import com.talsatro.perfectgym.profile.integrations.details.integrationDetailsModelImpl
import com.talsatro.perfectgym.profile.integrations.integrationsModelImpl
import com.talsatro.perfectgym.profile.perfectscore.PerfectScore
import com.talsatro.perfectgym.profile.perfectscore.perfectScoreModelImpl
import com.talsatro.perfectgym.profile.products.Products
import com.talsatro.perfectgym.profile.products.filter.FilterClub
import com.talsatro.perfectgym.profile.products.filter.filterClubModelImpl
import com.talsatro.perfectgym.profile.products.productsModelImpl
import com.talsatro.perfectgym.profile.profileModelImpl
import com.talsatro.perfectgym.profile.referrals.Referrals
import com.talsatro.perfectgym.profile.referrals.prizedetails.ReferralPrizeDetails
import com.talsatro.perfectgym.profile.referrals.prizedetails.referralPrizeDetailsModelImpl
import com.talsatro.perfectgym.profile.referrals.referralsModelImpl
import com.talsatro.perfectgym.profile.settings.SettingsEvent
import com.talsatro.perfectgym.profile.settings.SettingsScreenState
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings
import com.talsatro.perfectgym.profile.settings.notifications.notificationsSettingsModelImpl
import com.talsatro.perfectgym.profile.settings.privacy.PrivacySettings
import com.talsatro.perfectgym.profile.settings.privacy.privacySettingsModelImpl
import com.talsatro.perfectgym.profile.settings.reminders.ClassReminder
import com.talsatro.perfectgym.profile.settings.reminders.classReminderModelImpl
import com.talsatro.perfectgym.profile.settings.settingsModelImpl
import com.talsatro.perfectgym.registration.Registration
import com.talsatro.perfectgym.registration.registrationModelImpl
import com.talsatro.perfectgym.trainers.details.TrainerDetails
import com.talsatro.perfectgym.trainers.details.trainerDetailsModelImpl
import com.talsatro.perfectgym.util.ModelCreator
import com.talsatro.perfectgym.welcome.Welcome
import com.talsatro.perfectgym.welcome.welcomeModelImpl

/*
 * The screen models DI provides: each screen's model function, typed as a ModelCreator.
 */
val welcomeModelCreator: ModelCreator<Welcome.State, Welcome.Event> = ::welcomeModelImpl
/**
 * homeModelImpl's parameters and result must fit ModelCreator<Home.State, Home.Event> exactly, or
 * this assignment does not compile.
 */
val homeModelCreator: ModelCreator<Home.State, Home.Event> = ::homeModelImpl
/**
 * If Registration.State or Registration.Event changes, registrationModelImpl must change with it,
 * or this line stops compiling.
 */
val registrationModelCreator: ModelCreator<Registration.State, Registration.Event> = ::registrationModelImpl
/**
 * The name says email, but the types are Login.State and Login.Event, which are imported from the
 * login.email package.
 */
val emailModelCreator: ModelCreator<Login.State, Login.Event> = ::emailModelImpl
/**
 * Password, reset-password and no-password each keep their own State and Event types, so their
 * models cannot be swapped for one another.
 */
val passwordModelCreator: ModelCreator<Password.State, Password.Event> = ::passwordModelImpl
val resetPasswordModelCreator: ModelCreator<ResetPassword.State, ResetPassword.Event> = ::resetPasswordModelImpl
val noPasswordModelCreator: ModelCreator<NoPassword.State, NoPassword.Event> = ::noPasswordModelImpl
/**
 * The reset-success step has a model of its own, typed apart from ResetPassword, so changes to one
 * leave the other's contract untouched.
 */
val resetPasswordSuccessModelCreator: ModelCreator<ResetPasswordSuccess.State, ResetPasswordSuccess.Event> = ::resetPasswordSuccessModelImpl
/**
 * Membership is the membership package's screen type. It is separate from the MembershipBar types
 * bound near the end.
 */
val membershipModelCreator: ModelCreator<Membership.State, Membership.Event> = ::membershipModelImpl
/**
 * Map is clubs.map.Map here. The explicit import takes precedence over Kotlin's default
 * kotlin.collections.Map, so in this file the bare name never means the collection type.
 */
val mapModelCreator: ModelCreator<Map.State, Map.Event> = ::mapModelImpl
val clubGamesModelCreator: ModelCreator<ClubGames.State, ClubGames.Event> = ::clubGamesModelImpl
/**
 * Challenge has its own state and events. Joining a challenge goes through the shared JoinGame
 * types bound below.
 */
val challengeModelCreator: ModelCreator<Challenge.State, Challenge.Event> = ::challengeModelImpl
/**
 * The event type is Unit, so this model's events carry no data, only the fact that they happened.
 */
val clubGameDetailModelCreator: ModelCreator<ClubGameDetail.State, Unit> = ::clubGameDetailModelImpl
/**
 * Typed over JoinGame.State and JoinGame.Event, the same pair competitionJoinModelCreator uses.
 */
val challengeJoinModelCreator: ModelCreator<JoinGame.State, JoinGame.Event> = ::challengeJoinModelImpl
val competitionModelCreator: ModelCreator<Competition.State, Competition.Event> = ::competitionModelImpl
/**
 * The type is identical to challengeJoinModelCreator, but competitionJoinModelImpl sits behind it.
 * The type alone does not tell the two apart, so the val picked decides which join logic runs.
 */
val competitionJoinModelCreator: ModelCreator<JoinGame.State, JoinGame.Event> = ::competitionJoinModelImpl
/**
 * Classes, its details, its filter and its participants each get separate types, and so separately
 * checked models.
 */
val classesModelCreator: ModelCreator<Classes.State, Classes.Event> = ::classesModelImpl
val classesDetailsModelCreator: ModelCreator<ClassesDetails.State, ClassesDetails.Event> = ::classesDetailsModelImpl
/**
 * ClassesFilter, ClubsFilter, ActivitiesFilter and FilterClub are distinct types, so each filter
 * screen's model is checked against its own contract.
 */
val classesFilterModelCreator: ModelCreator<ClassesFilter.State, ClassesFilter.Event> = ::classesFilterModelImpl
val classesParticipantsModelCreator: ModelCreator<ClassesParticipants.State, ClassesParticipants.Event> = ::classesParticipantsModelImpl
/**
 * Club details use ClubDetailsUi's nested State and Event, imported from clubs.details along with
 * clubDetailsModelImpl.
 */
val clubDetailsModelCreator: ModelCreator<ClubDetailsUi.State, ClubDetailsUi.Event> = ::clubDetailsModelImpl
val clubsModelCreator: ModelCreator<Clubs.State, Clubs.Event> = ::clubsModelImpl
val clubsFilterModelCreator: ModelCreator<ClubsFilter.State, ClubsFilter.Event> = ::clubsFilterModelImpl
/**
 * OpeningHours also comes from clubs.details, but its types are separate from ClubDetailsUi's, so
 * the two models stay independent.
 */
val openingHoursModelCreator: ModelCreator<OpeningHours.State, OpeningHours.Event> = ::openingHoursModelImpl
val profileModelCreator: ModelCreator<Profile.State, Profile.Event> = ::profileModelImpl
/**
 * RateClass comes from classes.rating. Its model is typed like a screen even though it sits under
 * classes.
 */
val rateClassModelCreator: ModelCreator<RateClass.State, RateClass.Event> = ::rateClassModelImpl
val editProfileModelCreator: ModelCreator<EditProfile.State, EditProfile.Event> = ::editProfileModelImpl
/**
 * Settings is the one model here typed with top-level types, SettingsScreenState and
 * SettingsEvent, rather than types nested in a screen object.
 */
val settingsModelCreator: ModelCreator<SettingsScreenState, SettingsEvent> = ::settingsModelImpl
/**
 * The notification, privacy and reminder settings each have their own nested types under
 * profile.settings, apart from the settings types above.
 */
val notificationsSettingsModelCreator: ModelCreator<NotificationsSettings.State, NotificationsSettings.Event> = ::notificationsSettingsModelImpl
val privacySettingsModelCreator: ModelCreator<PrivacySettings.State, PrivacySettings.Event> = ::privacySettingsModelImpl
val classReminderModelCreator: ModelCreator<ClassReminder.State, ClassReminder.Event> = ::classReminderModelImpl
/**
 * The integrations list and its details (integrationDetailsModelCreator) are typed separately, so
 * each model sees only its own events.
 */
val integrationsModelCreator: ModelCreator<Integrations.State, Integrations.Event> = ::integrationsModelImpl
/**
 * Goal and GoalWizard are separate types, so the wizard's model cannot be handed to the goal
 * screen by mistake.
 */
val goalModelCreator: ModelCreator<Goal.State, Goal.Event> = ::goalModelImpl
/**
 * Products and FilterClub both come from profile.products, yet each is bound with its own State
 * and Event.
 */
val productsModelCreator: ModelCreator<Products.State, Products.Event> = ::productsModelImpl
/**
 * Referrals and ReferralPrizeDetails are typed apart, so their models check independently.
 */
val referralsModelCreator: ModelCreator<Referrals.State, Referrals.Event> = ::referralsModelImpl
val referralPrizeDetailsModelCreator: ModelCreator<ReferralPrizeDetails.State, ReferralPrizeDetails.Event> = ::referralPrizeDetailsModelImpl
val goalWizardModelCreator: ModelCreator<GoalWizard.State, GoalWizard.Event> = ::goalWizardModelImpl
val integrationDetailsModelCreator: ModelCreator<IntegrationDetails.State, IntegrationDetails.Event> = ::integrationDetailsModelImpl
/**
 * Activities, their details and their filter each have their own types under profile.activities.
 */
val activitiesModelCreator: ModelCreator<Activities.State, Activities.Event> = ::activitiesModelImpl
val activityDetailsModelCreator: ModelCreator<ActivityDetails.State, ActivityDetails.Event> = ::activityDetailsModelImpl
val activitiesFilterModelCreator: ModelCreator<ActivitiesFilter.State, ActivitiesFilter.Event> = ::activitiesFilterModelImpl
/**
 * The full-screen photo model follows the same rule: fullscreenPhotoModelImpl must match
 * FullscreenPhoto's State and Event.
 */
val fullscreenPhotoModelCreator: ModelCreator<FullscreenPhoto.State, FullscreenPhoto.Event> = ::fullscreenPhotoModelImpl
/**
 * Check-in selection and the QR code step are separate types under checkin, so each model is
 * checked on its own.
 */
val checkInSelectionModelCreator: ModelCreator<CheckInSelection.State, CheckInSelection.Event> = ::checkInSelectionModelImpl
val checkInQrCodeModelCreator: ModelCreator<CheckInQrCode.State, CheckInQrCode.Event> = ::checkInQrCodeModelImpl
/**
 * PerfectScore comes from profile.perfectscore and is bound like every other screen model.
 */
val perfectScoreModelCreator: ModelCreator<PerfectScore.State, PerfectScore.Event> = ::perfectScoreModelImpl
/**
 * The bottom bar is bound like a screen, with BottomBar's own State and Event.
 */
val bottomBarModelCreator: ModelCreator<BottomBar.State, BottomBar.Event> = ::bottomBarModelImpl
/**
 * The membership bar also has its own types, apart from the Membership screen's.
 */
val membershipBarModelCreator: ModelCreator<MembershipBar.State, MembershipBar.Event> = ::membershipBarModelImpl
/**
 * The three find-membership steps, companies, email and confirm email, each have distinct types
 * under membership.find.
 */
val findMembershipCompaniesModelCreator: ModelCreator<FindMembershipCompanies.State, FindMembershipCompanies.Event> = ::findMembershipCompaniesModelImpl
val findMembershipEmailModelCreator: ModelCreator<FindMembershipEmail.State, FindMembershipEmail.Event> = ::findMembershipEmailModelImpl
val findMembershipConfirmEmailModelCreator: ModelCreator<FindMembershipConfirmEmail.State, FindMembershipConfirmEmail.Event> = ::findMembershipConfirmEmailModelImpl
/**
 * CompanyUnavailable comes from the available package and follows the same typing rule as the
 * screens.
 */
val companyUnavailableModelCreator: ModelCreator<CompanyUnavailable.State, CompanyUnavailable.Event> = ::companyUnavailableModelImpl
/**
 * The name says history, but the types are Notifications.State and Notifications.Event from
 * home.notifications.
 */
val notificationsHistoryModelCreator: ModelCreator<Notifications.State, Notifications.Event> = ::notificationsHistoryModelImpl
/**
 * Notification details are typed apart from the notifications list, under
 * home.notifications.details.
 */
val notificationDetailsModelCreator: ModelCreator<NotificationDetails.State, NotificationDetails.Event> = ::notificationDetailsModelImpl
/**
 * TrainerDetails comes from trainers.details and is checked against its own State and Event.
 */
val trainerDetailsModelCreator: ModelCreator<TrainerDetails.State, TrainerDetails.Event> = ::trainerDetailsModelImpl
/**
 * Contracts and ContractDetails, both under profile.contracts, are bound separately.
 */
val contractsModelCreator: ModelCreator<Contracts.State, Contracts.Event> = ::contractsModelImpl
val contractDetailsModelCreator: ModelCreator<ContractDetails.State, ContractDetails.Event> = ::contractDetailsModelImpl
/**
 * FilterClub lives under profile.products.filter, not under clubs, despite the similar name to
 * ClubsFilter.
 */
val filterClubModelCreator: ModelCreator<FilterClub.State, FilterClub.Event> = ::filterClubModelImpl
