/*
 * Result types for each sync step. Every step has a Success and a Failure that implement both the
 * step's own result type and the shared FetchDataSuccess or FetchDataFailure. A caller can
 * therefore handle one step's outcome exhaustively, or treat any step's outcome alike. Failures
 * carry a message and the throwable. Successes carry the fetched AllData, MembershipData or
 * NoMembershipData, or, for the who-is-in count, the API's DTO list.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.MembershipData
import com.talsatro.perfectgym.data.NoMembershipData
import com.talsatro.perfectgym.entitiesendpoint.ClubWhoIsInCountGoApiDto

/*
 * The fetches that sync the gym's data from the API into the database. A success carries what was
 * fetched.
 */

sealed interface FetchDataSuccess : FetchDataResult, CallSuccess

/**
 * Sealed, so implementors must be in this module and package; every failure below implements it
 * alongside its own step's result type.
 */
sealed interface FetchDataFailure : FetchDataResult, Failure

/**
 * A full login fetch carries AllData, and the per-step successes below carry that same type rather
 * than one of their own. The membership fetches carry their own MembershipData or
 * NoMembershipData.
 */
data class FetchLoginDataSuccess(val data: AllData) : FetchDataSuccess

data class FetchLoginDataFailure(override val message: String?, override val throwable: Throwable?) : FetchDataFailure

data class FetchMembershipDataSuccess(val data: MembershipData) : FetchDataSuccess

data class FetchMembershipDataFailure(override val message: String?, override val throwable: Throwable?) : FetchDataFailure

data class FetchNoMembershipDataSuccess(val data: NoMembershipData) : FetchDataSuccess

/**
 * The only fetch failure here with a one-argument constructor; all the others take the message
 * explicitly.
 */
data class FetchNoMembershipDataFailure(override val message: String?, override val throwable: Throwable?) : FetchDataFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

/**
 * Booking or unbooking one class.
 */
sealed interface FetchClassBookingResult : FetchDataResult

/**
 * Being both a FetchClassBookingResult and a FetchDataFailure, it matches code that handles either
 * type.
 */
data class FetchClassBookingFailure(override val message: String?, override val throwable: Throwable?) : FetchClassBookingResult, FetchDataFailure

/**
 * From here, each step repeats one pattern. A sealed result has a Success with AllData that is
 * also a FetchDataSuccess, and a Failure with message and throwable that is also a
 * FetchDataFailure.
 */
sealed interface FetchAccountSettingsResult : FetchDataResult
data class FetchAccountSettingsSuccess(val data: AllData) : FetchAccountSettingsResult, FetchDataSuccess
data class FetchAccountSettingsFailure(override val message: String?, override val throwable: Throwable?) : FetchAccountSettingsResult, FetchDataFailure

sealed interface FetchActivitiesResult : FetchDataResult
data class FetchActivitiesSuccess(val data: AllData) : FetchActivitiesResult, FetchDataSuccess
data class FetchActivitiesFailure(override val message: String?, override val throwable: Throwable?) : FetchActivitiesResult, FetchDataFailure

sealed interface FetchBookingDataResult : FetchDataResult
data class FetchBookingDataSuccess(val data: AllData) : FetchBookingDataResult, FetchDataSuccess
data class FetchBookingDataFailure(override val message: String?, override val throwable: Throwable?) : FetchBookingDataResult, FetchDataFailure

sealed interface FetchClassesParticipantsResult : FetchDataResult
data class FetchClassesParticipantsSuccess(val data: AllData) : FetchClassesParticipantsResult, FetchDataSuccess
data class FetchClassesParticipantsFailure(override val message: String?, override val throwable: Throwable?) : FetchClassesParticipantsResult, FetchDataFailure

sealed interface FetchClassesRatingsResult : FetchDataResult
data class FetchClassesRatingsSuccess(val data: AllData) : FetchClassesRatingsResult, FetchDataSuccess
data class FetchClassesRatingsFailure(override val message: String?, override val throwable: Throwable?) : FetchClassesRatingsResult, FetchDataFailure

sealed interface FetchClassesResult : FetchDataResult
data class FetchClassesSuccess(val data: AllData) : FetchClassesResult, FetchDataSuccess
data class FetchClassesFailure(override val message: String?, override val throwable: Throwable?) : FetchClassesResult, FetchDataFailure

sealed interface FetchClubsResult : FetchDataResult
data class FetchClubsSuccess(val data: AllData) : FetchClubsResult, FetchDataSuccess
data class FetchClubsFailure(override val message: String?, override val throwable: Throwable?) : FetchClubsResult, FetchDataFailure

sealed interface FetchCompanyDataResult : FetchDataResult
data class FetchCompanyDataSuccess(val data: AllData) : FetchCompanyDataResult, FetchDataSuccess
data class FetchCompanyDataFailure(override val message: String?, override val throwable: Throwable?) : FetchCompanyDataResult, FetchDataFailure

sealed interface FetchDashboardResult : FetchDataResult
data class FetchDashboardSuccess(val data: AllData) : FetchDashboardResult, FetchDataSuccess
data class FetchDashboardFailure(override val message: String?, override val throwable: Throwable?) : FetchDashboardResult, FetchDataFailure

sealed interface FetchGoalsResult : FetchDataResult
data class FetchGoalsSuccess(val data: AllData) : FetchGoalsResult, FetchDataSuccess
data class FetchGoalsFailure(override val message: String?, override val throwable: Throwable?) : FetchGoalsResult, FetchDataFailure

sealed interface FetchPerfectScoreResult : FetchDataResult
data class FetchPerfectScoreSuccess(val data: AllData) : FetchPerfectScoreResult, FetchDataSuccess
data class FetchPerfectScoreFailure(override val message: String?, override val throwable: Throwable?) : FetchPerfectScoreResult, FetchDataFailure

/**
 * A sealed class with nested Success and Failure, referred to as FetchProductsResult.Success and
 * FetchProductsResult.Failure rather than by top-level names like the other steps.
 */
sealed class FetchProductsResult : FetchDataResult {
    data class Success(val data: AllData) : FetchProductsResult(), FetchDataSuccess
    /**
     * Inside FetchProductsResult, the bare name Failure means this nested class, so the Failure
     * interface has to be written with its fully qualified name there.
     */
    data class Failure(override val message: String?, override val throwable: Throwable?) : FetchProductsResult(), FetchDataFailure
}

sealed interface FetchPushNotificationsResult : FetchDataResult
data class FetchPushNotificationsSuccess(val data: AllData) : FetchPushNotificationsResult, FetchDataSuccess
data class FetchPushNotificationsFailure(override val message: String?, override val throwable: Throwable?) : FetchPushNotificationsResult, FetchDataFailure

sealed class FetchReferralsResult : FetchDataResult {
    data class Success(val data: AllData) : FetchReferralsResult(), FetchDataSuccess
    /**
     * As with products, this nested Failure hides the Failure interface's name inside
     * FetchReferralsResult.
     */
    data class Failure(override val message: String?, override val throwable: Throwable?) : FetchReferralsResult(), FetchDataFailure
}

sealed interface FetchRemoteAccountContractsResult : FetchDataResult
data class FetchRemoteAccountContractsSuccess(val data: AllData) : FetchRemoteAccountContractsResult, FetchDataSuccess
data class FetchRemoteAccountContractsFailure(override val message: String?, override val throwable: Throwable?) : FetchRemoteAccountContractsResult, FetchDataFailure

sealed interface FetchRemoteAccountsResult : FetchDataResult
data class FetchRemoteAccountsSuccess(val data: AllData) : FetchRemoteAccountsResult, FetchDataSuccess
data class FetchRemoteAccountsFailure(override val message: String?, override val throwable: Throwable?) : FetchRemoteAccountsResult, FetchDataFailure

sealed interface FetchTrackingServicesResult : FetchDataResult
data class FetchTrackingServicesSuccess(val data: AllData) : FetchTrackingServicesResult, FetchDataSuccess
data class FetchTrackingServicesFailure(override val message: String?, override val throwable: Throwable?) : FetchTrackingServicesResult, FetchDataFailure

sealed interface FetchTrainersResult : FetchDataResult
data class FetchTrainersSuccess(val data: AllData) : FetchTrainersResult, FetchDataSuccess
data class FetchTrainersFailure(override val message: String?, override val throwable: Throwable?) : FetchTrainersResult, FetchDataFailure

/**
 * How many people are in each club right now; read from the API, not stored.
 */
sealed interface FetchWhoIsInClubResult : FetchDataResult
/**
 * Unlike the other successes, it holds the API's DTO list, the type getWhoIsInClubCount returns,
 * instead of AllData.
 */
data class FetchWhoIsInClubSuccess(val counts: List<ClubWhoIsInCountGoApiDto>) : FetchWhoIsInClubResult, FetchDataSuccess
data class FetchWhoIsInClubFailure(override val message: String?, override val throwable: Throwable?) : FetchWhoIsInClubResult, FetchDataFailure
