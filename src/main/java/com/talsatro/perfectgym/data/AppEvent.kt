package com.talsatro.perfectgym.data

import android.location.Location
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountParams
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.PermissionChange
import com.talsatro.perfectgym.util.PhotoSource
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import java.io.File

/**
 * Everything the app model hears about: what the user does on the screens ([User]) and what the
 * system reports ([System]).
 */
sealed class AppEvent {

    sealed class System : AppEvent() {
        /**
         * A pushed message; one without a message asks for a data refresh.
         */
        data class FirebasePush(val message: String?) : System()
        data class FirebaseTokenRefresh(val token: String) : System()
        data class Lifecycle(val screen: Screen, val type: LifecycleCallbackType) : System()
        object LoadOnlineJoinUrl : System()
        /**
         * The app was opened from a pushed notification: the push names the kind of thing it is
         * about, its id, and how many new memberships the user has.
         */
        data class PushOpened(val screenIdentifier: String, val businessObjectId: Int?, val newRemoteAccountsCount: Int) : System()
        data class LocationUpdate(val location: Location) : System()
        data class NetworkStatusChange(val isAvailable: Boolean) : System()
        data class PermissionsChange(val permission: PermissionChange) : System()
        data class PhotoPicked(val photo: File) : System()
        data class PhotoPickError(val throwable: Throwable) : System()
    }

    sealed class User : AppEvent() {
        data class ChooseModule(val module: Module) : User()
        data class ChooseScreen(val screen: Screen) : User()
        data class Refresh<out T : DataType>(val type: T) : User()
        data class SelectClubIdList(val clubsIds: List<Long>) : User()
        data class ShareText(val text: String) : User()

        sealed class Account : User() {
            data class ChooseMembershipCompany(val companyId: Long) : Account()
            data class SelectRemoteAccount(val remoteAccountId: Long) : Account()
            /**
             * Looks for a membership under this email in the company chosen before.
             */
            data class DiscoverRemoteAccount(val email: String) : Account()
            object RefreshRemoteAccounts : Account()
            data class UpdateAccount(val params: UpdateAccountParams) : Account()
            sealed class Contract : Account() {
                /** Buying a contract on this payment plan, on the gym's page. */
                data class Buy(val paymentPlanId: Long) : Contract()
                data class ChooseContractDetails(val contractId: Long) : Contract()
                /** Forgetting the finished payment of the selected contract's charges. */
                object DismissPayment : Contract()
                /** Freezing the selected contract, on the gym's page. */
                object Freeze : Contract()
                /** Paying the selected contract's outstanding charges, and the upcoming ones too if asked, through the payment gate. */
                data class PayCharges(val withUpcoming: Boolean) : Contract()
            }
        }

        sealed class Activities : User() {
            data class ChooseActivityDetails(val activityId: Long) : Activities()
            data class Delete(val activityId: Long) : Activities()
            /** Showing only activities of these types (the stored choice). */
            data class FilterTypes(val types: List<String>) : Activities()
            object Refresh : Activities()
        }

        sealed class Auth : User() {
            object ChooseLogin : Auth()
            data class JoinOnline(val url: String) : Auth()
            /**
             * The email typed at login: the API tells which screen comes next.
             */
            data class VerifyEmail(val email: String) : Auth()
            data class Login(val email: String, val password: String) : Auth()
            object LoginWithFacebook : Auth()
            data class Register(val firstName: String, val lastName: String, val email: String, val password: String) : Auth()
            data class ResetPassword(val email: String) : Auth()
            object ResendEmailConfirmationLink : Auth()
            object OpenEmailClient : Auth()
            object Logout : Auth()
        }

        sealed class CheckIn : User() {
            data class ChooseClub(val clubId: Long) : CheckIn()
            object GenerateQrCode : CheckIn()
        }

        sealed class Classes : User() {
            data class Book(val classesId: Long) : Classes()
            object BookFamilyMember : Classes()
            object BookPersonalTraining : Classes()
            data class ChooseClassesDetails(val classesId: Long) : Classes()
            data class ChooseClassesDetailsForBooking(val classesId: Long) : Classes()
            data class ChooseClassesOfTypeDetails(val classesId: Long) : Classes()
            /**
             * Classes of one type at one club, chosen on the club's screen.
             */
            data class ChooseClubClasses(val type: DbClassesTag, val clubId: Long) : Classes()
            object ChooseFacilityBooking : Classes()
            object ClearBooking : Classes()
            data class DismissRating(val classVisitId: Long) : Classes()
            data class GenerateStreamingLink(val classId: Long) : Classes()
            data class RateClass(val id: Long, val rating: Long) : Classes()
            /**
             * The answers to the dialog that asks the user to rate the app.
             */
            object RateAppLater : Classes()
            object RateAppNever : Classes()
            object RateAppNow : Classes()
            object RefreshParticipants : Classes()
            data class ToggleFavouriteClassTypes(val classTypeId: Long) : Classes()
            data class Unbook(val bookingId: Long, val classesId: Long) : Classes()
            data class UpdateFavouritesSettings(val settings: DbFavouritesSettings) : Classes()
        }

        sealed class Clubs : User() {
            data class ChooseClubDetails(val clubId: Long) : Clubs()
            /** A photo of the selected club, by its place among the club's photos. */
            data class ChoosePhoto(val index: Int) : Clubs()
            /** A club's web page, or the route to it, to open in the browser. */
            data class OpenUrl(val url: String) : Clubs()
            data class SelectFilter(val type: ClubsFilterType) : Clubs()
            data class ToggleFavourite(val clubId: Long) : Clubs()
        }

        sealed class Games : User() {
            data class ChooseChallenge(val challengeId: Long) : Games()
            data class ChooseDetail(val detail: GameDetail) : Games()
            data class DropChallenge(val challengeJoinId: Long) : Games()
            data class JoinChallenge(val challengeId: Long, val trackingServiceId: Long) : Games()
            data class JoinCompetition(val competitionId: Long, val trackingServiceId: Long) : Games()
            data class LeaveCompetition(val competitionJoinId: Long) : Games()
        }

        sealed class Goal : User() {
            data class Create(val params: CreateGoalParam) : Goal()
            data class End(val goalId: Long) : Goal()
            object Refresh : Goal()
        }

        sealed class Integrations : User() {
            data class ChooseDetails(val trackingServiceId: Long) : Integrations()
            /** Opens the service's authorization page. */
            data class Connect(val trackingServiceId: Long) : Integrations()
            /** The service sent the user back: OAuth 1 with its request token and a verifier, OAuth 2 with a code. */
            data class Authorized(val trackingServiceId: Long, val requestToken: String?, val verifier: String) : Integrations()
            data class Disconnect(val trackingServiceConnectionId: Long) : Integrations()
            /** Turns the reading of one activity of a connected service on or off. */
            data class SwitchActivity(val trackingServiceActivityId: Long, val isTurnedOn: Boolean) : Integrations()
            object Refresh : Integrations()
        }

        sealed class Notifications : User() {
            data class ChooseDetails(val notificationId: Long) : Notifications()
            object MarkAllAsRead : Notifications()
            object Refresh : Notifications()
        }

        sealed class PerfectScore : User() {
            data class ChangeSettings(val showCalculationChange: Boolean) : PerfectScore()
            object Refresh : PerfectScore()
        }

        sealed class Products : User() {
            /** Buying the product, in the selected club, through the payment gate. */
            data class Buy(val productId: Long) : Products()
            data class DismissOrder(val paymentId: String) : Products()
            /** The payment gate sent the member back to the app. */
            object RedirectFromPaymentGate : Products()
            object Refresh : Products()
            data class SelectClub(val clubId: Long) : Products()
            /** Paying again for the product of a failed order. */
            data class TryAgain(val paymentId: String, val productId: Long) : Products()
        }

        sealed class Profile : User() {
            object ChooseBuyProducts : Profile()
            object ChooseCheckIn : Profile()
            data class ChooseClubDetails(val clubId: Long) : Profile()
            object ChooseMemberships : Profile()
            object ChoosePerfectScore : Profile()
            /** A new account photo, taken or picked from the gallery. */
            data class ChoosePhoto(val source: PhotoSource) : Profile()
        }

        sealed class Referrals : User() {
            data class ChoosePrize(val prizeId: Long) : Referrals()
            object Refresh : Referrals()
            /** Making the member's referral link, to share it. */
            object Send : Referrals()
        }

        sealed class Settings : User() {
            data class UpdateNotificationsSettings(val params: UpdateAccountNotificationsSettingsParams) : Settings()
            data class UpdatePrivacySettings(val settings: AccountPrivacySettings) : Settings()
            data class UpdateUnits(val units: Units) : Settings()
        }

        sealed class Trainers : User() {
            data class AddToFavourites(val trainerId: Long) : Trainers()
            data class ChooseTrainerDetails(val trainerId: Long) : Trainers()
            data class RemoveFromFavourites(val trainerId: Long) : Trainers()
        }
    }

    object ChooseClassesParticipants : AppEvent()
    object OpenClassReminderSettings : AppEvent()
    object OpenPrivacySettings : AppEvent()
    object UpdateClassReminderSettings : AppEvent()
}

fun Observable<AppEvent>.ofLifecycle(type: LifecycleCallbackType): Observable<AppEvent.System.Lifecycle> =
    ofType<AppEvent.System.Lifecycle>().filter { it.type == type }

fun Observable<AppEvent>.ofLifecycle(screen: Screen, type: LifecycleCallbackType): Observable<AppEvent.System.Lifecycle> =
    ofLifecycle(type).filter { it.screen == screen }

/**
 * The ids of the classes the user opens the details of.
 */
fun ofSelectedClasses(eventS: Observable<AppEvent>): Observable<Long> =
    eventS.ofType<AppEvent.User.Classes.ChooseClassesDetails>().map { it.classesId }
