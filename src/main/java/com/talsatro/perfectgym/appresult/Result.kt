package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.api.RetrofitPerfectGymApi

/**
 * What one piece of app-model work gave back: an API call ([CallResult]) or a database read or
 * write ([DbResult]). Streams carry these instead of errors, so a failure never ends them.
 */
sealed interface Result

sealed interface CallResult : Result

sealed interface CallSuccess : CallResult

sealed interface DbResult : Result

sealed interface DbSuccess : DbResult

sealed interface DbFailure : DbResult, Failure

/**
 * Reporting that the app was started by a logged-in user.
 */
sealed interface StartApplicationResult : CallResult

object StartApplicationSuccess : StartApplicationResult, CallSuccess

data class StartApplicationFailure(override val message: String?, override val throwable: Throwable?) : StartApplicationResult, Failure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

/**
 * Asking the API to refresh the user's data, done when the profile is opened.
 */
sealed interface RefreshUserDataResult : CallResult

object RefreshUserDataSuccess : RefreshUserDataResult, CallSuccess

data class RefreshUserDataFailure(override val message: String?, override val throwable: Throwable?) : RefreshUserDataResult, Failure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

/**
 * Loading the URL of the online join page.
 */
sealed interface OnlineJoinRequestResult : CallResult

data class OnlineJoinRequestSuccess(val url: String) : OnlineJoinRequestResult, CallSuccess

data class OnlineJoinRequestFailure(override val message: String?, override val throwable: Throwable?) : OnlineJoinRequestResult, Failure

/**
 * Deleting rows: outdated classes, or data the API marked as deleted.
 */
sealed interface DeleteFromDbResult : DbResult

object DeleteFromDbSuccess : DeleteFromDbResult, DbSuccess

data class DeleteFromDbFailure(override val message: String?, override val throwable: Throwable?) : DeleteFromDbResult, DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

sealed class CreateGoalResult : CallResult

data class CreateGoalFailure(override val message: String?, override val throwable: Throwable?) : CreateGoalResult(), Failure

sealed class EndGoalResult : CallResult

data class EndGoalFailure(override val message: String?, override val throwable: Throwable?) : EndGoalResult(), Failure

sealed class DeleteActivityResult : CallResult

data class DeleteActivityFailure(override val message: String?, override val throwable: Throwable?) : DeleteActivityResult(), Failure

sealed class JoinGameResult : CallResult

data class JoinGameFailure(override val message: String?, override val throwable: Throwable?) : JoinGameResult(), Failure

sealed class UpdateUserAccountResult : CallResult

data class UpdateUserAccountFailure(override val message: String?, override val throwable: Throwable?) : UpdateUserAccountResult(), Failure

sealed class GenerateContractPaymentLinkResult : CallResult

data class GenerateContractPaymentLinkFailure(override val message: String?, override val throwable: Throwable?) : GenerateContractPaymentLinkResult(), Failure

sealed class GenerateProductPaymentLinkResult : CallResult

data class GenerateProductPaymentLinkFailure(override val message: String?, override val throwable: Throwable?) : GenerateProductPaymentLinkResult(), Failure

sealed class GetContractPaymentStatusResult : CallResult

data class GetContractPaymentStatusFailure(override val message: String?, override val throwable: Throwable?) : GetContractPaymentStatusResult(), Failure

/**
 * The API refused the user's token, so the user has to log in again.
 */
fun Throwable?.isUserUnauthorized() = (this as? RetrofitPerfectGymApi.PGApiException)?.code == "Unauthorized"

/**
 * The API no longer serves this version of the app, so it has to be updated.
 */
fun Throwable?.isAppDeprecated() = (this as? RetrofitPerfectGymApi.PGApiException)?.code == "AppDeprecated"

val Failure.isUserUnauthorized get() = throwable.isUserUnauthorized()

val Failure.isAppDeprecated get() = throwable.isAppDeprecated()
