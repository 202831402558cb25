package com.talsatro.perfectgym.data

import android.location.Location
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountParams
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.PermissionChange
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
                data class ChooseContractDetails(val contractId: Long) : Contract()
            }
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
            object Logout : Auth()
        }

        sealed class CheckIn : User()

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
            data class ToggleFavouriteClassTypes(val classTypeId: Long) : Classes()
            data class Unbook(val bookingId: Long, val classesId: Long) : Classes()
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

        sealed class PerfectScore : User() {
            data class ChangeSettings(val showCalculationChange: Boolean) : PerfectScore()
            object Refresh : PerfectScore()
        }

        sealed class Profile : User() {
            object ChooseBuyProducts : Profile()
            object ChooseCheckIn : Profile()
            data class ChooseClubDetails(val clubId: Long) : Profile()
            object ChooseMemberships : Profile()
            object ChoosePerfectScore : Profile()
        }

        sealed class Settings : User() {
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
