/*
 * Maps activity classes to Screen enum values and back, and builds an Application-level navigator
 * that starts the activity for a requested Screen. The navigator starts from the current activity,
 * or from the application with a new-task flag when there is none, and can then finish the current
 * activity or its whole affinity. BACK is turned into a back press instead of a start, and a
 * request for the screen already shown is ignored. Toast helpers and a notifier are also here; the
 * notifier logs every message, throws on a few fixed strings, and otherwise posts a long toast to
 * the main thread through a lazily created main-looper Handler.
 */
package com.talsatro.perfectgym.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.checkin.CheckInSelectionActivity
import com.talsatro.perfectgym.checkin.qrcode.CheckInQrCodeActivity
import com.talsatro.perfectgym.classes.ClassesActivity
import com.talsatro.perfectgym.classes.ClassesOfTypeActivity
import com.talsatro.perfectgym.classes.details.ClassesDetailsActivity
import com.talsatro.perfectgym.classes.details.ClassesOfTypeDetailsActivity
import com.talsatro.perfectgym.classes.details.participants.ClassesParticipantsActivity
import com.talsatro.perfectgym.classes.filter.ClassesFilterActivity
import com.talsatro.perfectgym.classes.rating.RateClassActivity
import com.talsatro.perfectgym.clubgames.ClubGamesActivity
import com.talsatro.perfectgym.clubgames.challenge.ChallengeActivity
import com.talsatro.perfectgym.clubgames.challenge.join.ChallengeJoinActivity
import com.talsatro.perfectgym.clubgames.competition.CompetitionActivity
import com.talsatro.perfectgym.clubgames.competition.join.CompetitionJoinActivity
import com.talsatro.perfectgym.clubgames.detail.ClubGameDetailActivity
import com.talsatro.perfectgym.clubs.ClubsActivity
import com.talsatro.perfectgym.clubs.details.ClubDetailsActivity
import com.talsatro.perfectgym.clubs.details.OpeningHoursActivity
import com.talsatro.perfectgym.clubs.filter.ClubsFilterActivity
import com.talsatro.perfectgym.clubs.map.MapActivity
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.home.notifications.NotificationsHistoryActivity
import com.talsatro.perfectgym.home.notifications.details.NotificationDetailsActivity
import com.talsatro.perfectgym.login.email.EmailActivity
import com.talsatro.perfectgym.login.noPassword.NoPasswordActivity
import com.talsatro.perfectgym.login.password.PasswordActivity
import com.talsatro.perfectgym.login.resetPassword.ResetPasswordActivity
import com.talsatro.perfectgym.login.resetPasswordFacebook.ResetPasswordFacebookActivity
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccessActivity
import com.talsatro.perfectgym.membership.MembershipActivity
import com.talsatro.perfectgym.membership.find.companies.FindMembershipCompaniesActivity
import com.talsatro.perfectgym.membership.find.confirm.FindMembershipConfirmEmailActivity
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmailActivity
import com.talsatro.perfectgym.photo.FullscreenPhotoActivity
import com.talsatro.perfectgym.profile.ProfileActivity
import com.talsatro.perfectgym.profile.activities.ActivitiesActivity
import com.talsatro.perfectgym.profile.activities.details.ActivityDetailsActivity
import com.talsatro.perfectgym.profile.activities.filter.ActivitiesFilterActivity
import com.talsatro.perfectgym.profile.contracts.ContractsActivity
import com.talsatro.perfectgym.profile.contracts.details.ContractDetailsActivity
import com.talsatro.perfectgym.profile.edit.EditProfileActivity
import com.talsatro.perfectgym.profile.goal.GoalActivity
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizardActivity
import com.talsatro.perfectgym.profile.integrations.IntegrationsActivity
import com.talsatro.perfectgym.profile.integrations.details.IntegrationDetailsActivity
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreActivity
import com.talsatro.perfectgym.profile.products.ProductsActivity
import com.talsatro.perfectgym.profile.products.filter.FilterClubActivity
import com.talsatro.perfectgym.profile.referrals.ReferralsActivity
import com.talsatro.perfectgym.profile.referrals.prizedetails.ReferralPrizeDetailsActivity
import com.talsatro.perfectgym.profile.settings.SettingsActivity
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettingsActivity
import com.talsatro.perfectgym.profile.settings.privacy.PrivacySettingsActivity
import com.talsatro.perfectgym.profile.settings.reminders.ClassReminderSettingsActivity
import com.talsatro.perfectgym.registration.RegistrationActivity
import com.talsatro.perfectgym.splash.SplashActivity
import com.talsatro.perfectgym.trainers.details.TrainerDetailsActivity
import com.talsatro.perfectgym.welcome.WelcomeActivity

import kotlin.reflect.KClass

/**
 * BACK is the same value as Screen.UNKNOWN, so passing UNKNOWN to the navigator also means back;
 * activityClass throws for this value, which is why the navigator checks for BACK before resolving
 * any class.
 */
val BACK = Screen.UNKNOWN

/**
 * Created on first use only and bound to the main looper, so code posted through it runs on the UI
 * thread whichever thread calls postOnMainThread.
 */
private val mainLooperHandler by lazy {
    Handler(Looper.getMainLooper())
}

/**
 * Branches are tested top to bottom with `is`, so a subclass of a listed activity gets the Screen
 * of the first branch it matches. Any other activity throws if its package starts with the app's
 * package name and yields UNKNOWN otherwise, e.g. for an activity from a library.
 */
val Activity.screen: Screen
    get() = when (this) {
        is ActivitiesActivity -> Screen.ACTIVITIES
        is ActivitiesFilterActivity -> Screen.ACTIVITIES_FILTER
        is ActivityDetailsActivity -> Screen.ACTIVITY_DETAILS
        is ChallengeActivity -> Screen.CHALLENGE
        is ClassReminderSettingsActivity -> Screen.SETTINGS_CLASS_REMINDER
        is ClassesActivity -> Screen.CLASSES
        is ClassesDetailsActivity -> Screen.CLASSES_DETAILS
        is ClassesFilterActivity -> Screen.CLASSES_FILTER
        is ClassesOfTypeActivity -> Screen.CLASSES_OF_TYPE
        is ClassesOfTypeDetailsActivity -> Screen.CLASSES_OF_TYPE_DETAILS
        is ClassesParticipantsActivity -> Screen.CLASSES_PARTICIPANTS
        is ClubDetailsActivity -> Screen.CLUB_DETAILS
        is ClubGameDetailActivity -> Screen.CLUB_GAME_DETAIL
        is ClubGamesActivity -> Screen.CLUB_GAMES
        is ClubsActivity -> Screen.CLUBS
        is ClubsFilterActivity -> Screen.CLUBS_FILTER
        is ChallengeJoinActivity -> Screen.CHALLENGE_JOIN
        is CheckInQrCodeActivity -> Screen.CHECK_IN_QR_CODE
        is CheckInSelectionActivity -> Screen.CHECK_IN_SELECTION
        is CompetitionActivity -> Screen.COMPETITION
        is CompetitionJoinActivity -> Screen.COMPETITION_JOIN
        is ContractDetailsActivity -> Screen.CONTRACT_DETAILS
        is ContractsActivity -> Screen.CONTRACTS
        is EditProfileActivity -> Screen.PROFILE_EDIT
        is EmailActivity -> Screen.LOGIN
        is FilterClubActivity -> Screen.CLUB_FILTER
        is FullscreenPhotoActivity -> Screen.FULLSCREEN_PHOTO
        is GoalActivity -> Screen.GOAL
        is GoalWizardActivity -> Screen.GOAL_WIZARD
        is HomeActivity -> Screen.HOME
        is IntegrationDetailsActivity -> Screen.INTEGRATION_DETAILS
        is IntegrationsActivity -> Screen.INTEGRATIONS
        is MapActivity -> Screen.MAP
        is MembershipActivity -> Screen.MEMBERSHIP
        is NotificationDetailsActivity -> Screen.NOTIFICATION_DETAILS
        is NotificationsHistoryActivity -> Screen.NOTIFICATIONS
        is NotificationsSettingsActivity -> Screen.SETTINGS_NOTIFICATIONS
        is OpeningHoursActivity -> Screen.OPENING_HOURS
        is PasswordActivity -> Screen.LOGIN_PASSWORD
        is PerfectScoreActivity -> Screen.PERFECT_SCORE
        is PrivacySettingsActivity -> Screen.SETTINGS_PRIVACY
        is ProductsActivity -> Screen.PRODUCTS
        is ProfileActivity -> Screen.PROFILE
        is ReferralPrizeDetailsActivity -> Screen.REFERRALS_PRIZE_DETAILS
        is ReferralsActivity -> Screen.REFERRALS
        is RegistrationActivity -> Screen.REGISTRATION
        is RateClassActivity -> Screen.CLASSES_RATING
        is ResetPasswordActivity -> Screen.RESET_PASSWORD
        is ResetPasswordFacebookActivity -> Screen.RESET_PASSWORD_FB
        is ResetPasswordSuccessActivity -> Screen.RESET_PASSWORD_SUCCESS
        is NoPasswordActivity -> Screen.FIRST_PASSWORD
        is FindMembershipCompaniesActivity -> Screen.FIND_MEMBERSHIP_COMPANIES
        is FindMembershipConfirmEmailActivity -> Screen.FIND_MEMBERSHIP_CONFIRM_EMAIL
        is FindMembershipEmailActivity -> Screen.FIND_MEMBERSHIP_EMAIL
        is SettingsActivity -> Screen.SETTINGS
        is SplashActivity -> Screen.SPLASH
        is TrainerDetailsActivity -> Screen.TRAINER_DETAILS
        is WelcomeActivity -> Screen.WELCOME
        else -> {
            // Example: a new activity added under the app package without a branch above makes
            // this getter throw when read, including by the navigator's same-screen check.
            if (isPerfectGymActivity()) {
                throw UnsupportedOperationException("Screen not set for " + this::class.java.simpleName)
            } else {
                Screen.UNKNOWN
            }
        }
    }

/**
 * A plain string prefix test of the class's package name against application.packageName; a class
 * with no package gives null and counts as not belonging to the app.
 */
private fun Activity.isPerfectGymActivity(): Boolean = this::class.java.`package`?.name?.startsWith(application.packageName) ?: false

/**
 * Every Screen constant is listed, so this `when` expression is exhaustive and adding a constant
 * to Screen fails to compile until it gets a branch here. Entries should mirror the screen getter
 * above so that the navigator's same-screen check stays accurate.
 */
val Screen.activityClass: KClass<out PgAppCompatActivity>
    get() = when (this) {
        Screen.ACTIVITY_DETAILS -> ActivityDetailsActivity::class
        Screen.ACTIVITIES -> ActivitiesActivity::class
        Screen.ACTIVITIES_FILTER -> ActivitiesFilterActivity::class
        Screen.CHALLENGE -> ChallengeActivity::class
        Screen.CHALLENGE_JOIN -> ChallengeJoinActivity::class
        Screen.CHECK_IN_SELECTION -> CheckInSelectionActivity::class
        Screen.CHECK_IN_QR_CODE -> CheckInQrCodeActivity::class
        Screen.SETTINGS_CLASS_REMINDER -> ClassReminderSettingsActivity::class
        Screen.CLASSES -> ClassesActivity::class
        Screen.CLASSES_DETAILS -> ClassesDetailsActivity::class
        Screen.CLASSES_FILTER -> ClassesFilterActivity::class
        Screen.CLASSES_OF_TYPE -> ClassesOfTypeActivity::class
        Screen.CLASSES_OF_TYPE_DETAILS -> ClassesOfTypeDetailsActivity::class
        Screen.CLASSES_PARTICIPANTS -> ClassesParticipantsActivity::class
        Screen.CLASSES_RATING -> RateClassActivity::class
        Screen.CLUB_DETAILS -> ClubDetailsActivity::class
        // CLUB_FILTER and CLUBS_FILTER are different screens backed by different activities;
        // editing one mapping direction needs the matching change in the screen getter.
        Screen.CLUB_FILTER -> FilterClubActivity::class
        Screen.CLUBS -> ClubsActivity::class
        Screen.CLUBS_FILTER -> ClubsFilterActivity::class
        Screen.CLUB_GAME_DETAIL -> ClubGameDetailActivity::class
        Screen.CLUB_GAMES -> ClubGamesActivity::class
        Screen.COMPETITION -> CompetitionActivity::class
        Screen.COMPETITION_JOIN -> CompetitionJoinActivity::class
        Screen.CONTRACT_DETAILS -> ContractDetailsActivity::class
        Screen.CONTRACTS -> ContractsActivity::class
        Screen.FIRST_PASSWORD -> NoPasswordActivity::class
        Screen.FIND_MEMBERSHIP_CONFIRM_EMAIL -> FindMembershipConfirmEmailActivity::class
        Screen.FIND_MEMBERSHIP_COMPANIES -> FindMembershipCompaniesActivity::class
        Screen.FIND_MEMBERSHIP_EMAIL -> FindMembershipEmailActivity::class
        Screen.GOAL -> GoalActivity::class
        Screen.GOAL_WIZARD -> GoalWizardActivity::class
        Screen.FULLSCREEN_PHOTO -> FullscreenPhotoActivity::class
        Screen.HOME -> HomeActivity::class
        Screen.INTEGRATIONS -> IntegrationsActivity::class
        Screen.INTEGRATION_DETAILS -> IntegrationDetailsActivity::class
        Screen.LOGIN -> EmailActivity::class
        Screen.LOGIN_PASSWORD -> PasswordActivity::class
        Screen.MAP -> MapActivity::class
        Screen.MEMBERSHIP -> MembershipActivity::class
        Screen.NOTIFICATION_DETAILS -> NotificationDetailsActivity::class
        Screen.NOTIFICATIONS -> NotificationsHistoryActivity::class
        Screen.OPENING_HOURS -> OpeningHoursActivity::class
        Screen.PERFECT_SCORE -> PerfectScoreActivity::class
        Screen.PRODUCTS -> ProductsActivity::class
        Screen.PROFILE -> ProfileActivity::class
        Screen.PROFILE_EDIT -> EditProfileActivity::class
        Screen.REFERRALS -> ReferralsActivity::class
        Screen.REFERRALS_PRIZE_DETAILS -> ReferralPrizeDetailsActivity::class
        Screen.REGISTRATION -> RegistrationActivity::class
        Screen.RESET_PASSWORD -> ResetPasswordActivity::class
        Screen.RESET_PASSWORD_FB -> ResetPasswordFacebookActivity::class
        Screen.RESET_PASSWORD_SUCCESS -> ResetPasswordSuccessActivity::class
        Screen.SETTINGS -> SettingsActivity::class
        Screen.SETTINGS_NOTIFICATIONS -> NotificationsSettingsActivity::class
        Screen.SETTINGS_PRIVACY -> PrivacySettingsActivity::class
        Screen.SPLASH -> SplashActivity::class
        Screen.TRAINER_DETAILS -> TrainerDetailsActivity::class
        Screen.WELCOME -> WelcomeActivity::class
        // BACK resolves here too, since it is UNKNOWN; the navigator avoids this by handling BACK
        // before asking for a class.
        Screen.UNKNOWN -> throw UnsupportedOperationException("Unknown activity")
    }

/**
 * Lets callers write navigator(screen) or navigator(screen, false): stack defaults to true and
 * clearStack is always passed as false.
 */
operator fun ((Screen, Boolean, Boolean) -> Unit).invoke(screen: Screen, stack: Boolean = true) = invoke(screen, stack, false)

/**
 * Each read of this property builds a new lambda. stack = false finishes the current activity
 * after the start; clearStack = true finishes it together with the activities below it in the same
 * affinity, and is checked first, so it wins when both are set.
 */
val Application.navigator: (Screen, Boolean, Boolean) -> Unit
    get() = { screen: Screen, stack: Boolean, clearStack: Boolean ->
        val activity = currentActivity
        val context: Context = activity ?: this
        if (screen == BACK) {
            // The back press is pushed to the UI thread because the navigator may be invoked from
            // any thread; with no current activity, BACK does nothing.
            activity?.let { current -> current.runOnUiThread { current.onBackPressed() } }
        } else if (activity?.screen != screen) {
            // Cannot reach UNKNOWN here, because that value was taken by the BACK branch above.
            val intent = Intent(context, screen.activityClass.java).apply {
                // Starting from a non-activity context requires a new task
                if (context is Application) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The new activity is started before the current one is finished; when there is no
            // current activity the safe calls below skip both finish variants.
            context.startActivity(intent)
            // Example: navigator(Screen.HOME, false) from the login screen starts HomeActivity and
            // finishes only the login activity; navigator(Screen.HOME, true, true) finishes the
            // login activity and every same-affinity activity below it, leaving HomeActivity.
            when {
                clearStack -> activity?.finishAffinity()
                !stack -> activity?.finish()
            }
        }
    }

/**
 * Toast.makeText needs a thread with a Looper, normally the main thread; the notifier satisfies
 * this by posting through postOnMainThread.
 */
fun Context.showToast(message: CharSequence, isLong: Boolean = false) {
    Toast.makeText(this, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * Every message is logged under tag "PG" before the checks, so the crash messages also reach the
 * log. Those exceptions are thrown on the caller's thread, synchronously, and no toast is posted
 * for them.
 */
val Application.notifier: (String) -> Unit
    get() = { message: String ->
        Log.i("PG", message)
        // Special messages crash the app on purpose
        when (message) {
            "THROW 1" -> throw RuntimeException("Deliberate exception 1")
            "THROW 2" -> throw RuntimeException("Deliberate exception 2")
            "CRASH 3" -> throw RuntimeException("CRASH 3")
        }
        postOnMainThread {
            // The Application is the toast's context here, and the long duration is always used.
            showToast(message, isLong = true)
        }
    }

/**
 * Returns Handler.post's result, which is false when the message could not be queued, e.g. while
 * the main looper is quitting; code itself runs later on the main thread.
 */
private fun postOnMainThread(code: () -> Unit): Boolean = mainLooperHandler.post { code() }
