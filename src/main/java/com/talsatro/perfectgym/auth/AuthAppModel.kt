package com.talsatro.perfectgym.auth

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.AuthFailure
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AuthAppOutput
import com.talsatro.perfectgym.data.AuthorizeResponse
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.OpenEmailClient
import com.talsatro.perfectgym.data.SaveToken
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.VerifyEmailGoApiResult
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

/**
 * What auth hands the other app models: the token (empty when logged out), a signal on each login
 * and logout, the API's answer to the email typed at login, a signal when no account was found
 * for a Facebook login, whether the user logged in during this run, the screens' output and the
 * commands (storing the token, opening the browser and the email client, failures).
 */
data class AuthAppModelOutput(
    val tokenS: Observable<Optional<String>>,
    val authRefreshS: Observable<Unit>,
    val verifyEmailActionS: Observable<VerifyEmailGoApiResult>,
    val accountNotFoundS: Observable<Unit>,
    val authFlagS: Observable<Boolean>,
    val output: AuthAppOutput,
    val appCommandS: Observable<AppCommand>
)

/**
 * Logs in (email then password, or Facebook), registers, resets the password and logs out. The
 * token starts as the stored one; a login sets it and a logout empties it, and each change is
 * stored through [SaveToken]. Call failures are shown by the screens, through [AuthAppOutput].
 */
fun authAppModel(
    eventS: Observable<AppEvent.User.Auth>,
    userAccountS: Observable<Optional<DbAccount>>,
    apiResetPassword: (String) -> Single<EmptyResponse>,
    apiResendEmailConfirmationLink: (String) -> Single<EmptyResponse>,
    apiVerifyEmail: (String) -> Single<VerifyEmailGoApiResult.Action>,
    apiRegister: (String, String, String, String) -> Single<AuthorizeResponse>,
    apiLogin: (String, String) -> Single<AuthorizeResponse>,
    apiLoginWithFb: (String) -> Single<AuthorizeResponse>,
    apiGetFBToken: () -> Maybe<String>,
    oldToken: String?
): AuthAppModelOutput {

    val verifyEmailS = eventS.ofType<AppEvent.User.Auth.VerifyEmail>()
    val loginS = eventS.ofType<AppEvent.User.Auth.Login>()
    val registerS = eventS.ofType<AppEvent.User.Auth.Register>()
    val loginWithFacebookS = eventS.ofType<AppEvent.User.Auth.LoginWithFacebook>()
    val resetPasswordS = eventS.ofType<AppEvent.User.Auth.ResetPassword>()
    val resendLinkS = eventS.ofType<AppEvent.User.Auth.ResendEmailConfirmationLink>()

    val verifyResultS = verifyEmailS.callS { apiVerifyEmail(it.email).map(::VerifyEmailGoApiResult) }
    // A cancelled Facebook login ends the call with Unit, so progress still stops.
    val authorizeResultS = Observable.merge(
        loginS.callS { apiLogin(it.email, it.password) },
        registerS.callS { apiRegister(it.firstName, it.lastName, it.email, it.password) },
        loginWithFacebookS.callS { apiGetFBToken().flatMapSingleElement(apiLoginWithFb).map<Any> { it }.toSingle(Unit) }
    ).shareEventsForever()
    val resetPasswordResultS = resetPasswordS.callS { apiResetPassword(it.email) }

    val authorizeS = authorizeResultS.ofType<AuthorizeResponse>()
    val newTokenS = authorizeS.map { Optional(it.token) }.filterNotNull()
    // No token in the answer means the API has no account for that login.
    val accountNotFoundS = authorizeS.filter { it.token == null }.map { }.shareEventsForever()

    val tokenS = Observable
        .merge(newTokenS.map { it.optional }, eventS.ofType<AppEvent.User.Auth.Logout>().map { Optional<String>(null) })
        .startWith(Optional(oldToken))
        .distinctUntilChanged()
        .shareStatesForever()
    val tokenChangeS = tokenS.skip(1)
    val authRefreshS = tokenChangeS.map { }.shareEventsForever()
    val authFlagS = tokenChangeS.map { it.value != null }.startWith(false).shareStatesForever()

    val resendResultS = resendLinkS
        .mapToLatestFrom(tokenS)
        .filterNotNull()
        .callS(call = apiResendEmailConfirmationLink)

    val authInProgressS = Observable
        .mergeArray(verifyResultS, authorizeResultS, resetPasswordResultS, resendResultS)
        .isCallRunningS()

    val emailS = Observable
        .mergeArray(
            verifyEmailS.map { it.email },
            loginS.map { it.email },
            registerS.map { it.email },
            resetPasswordS.map { it.email },
            userAccountS.filterNotNull().map { it.email }
        )
        .shareStatesForever()

    val authFailureS = Observable.merge(verifyResultS, authorizeResultS).lastFailureS()
    val resetPasswordFailureS = resetPasswordResultS.lastFailureS()
    val isConfirmationLinkSentS = resendResultS
        .map { it is EmptyResponse }
        .startWith(false)
        .shareStatesForever()

    val appCommandS = Observable.mergeArray<AppCommand>(
        tokenChangeS.map(::SaveToken),
        eventS.ofType<AppEvent.User.Auth.JoinOnline>().map { OpenBrowser(it.url) },
        eventS.ofType<AppEvent.User.Auth.OpenEmailClient>().map { OpenEmailClient },
        resetPasswordResultS.ofType<EmptyResponse>().map { Navigate(Screen.RESET_PASSWORD_SUCCESS, true, false) },
        resendResultS.ofType<AuthFailure>().mapToNotifyAppCommandS()
    ).shareEventsForever()

    return AuthAppModelOutput(
        tokenS,
        authRefreshS,
        verifyResultS.ofType(),
        accountNotFoundS,
        authFlagS,
        AuthAppOutput(authInProgressS, emailS, authFailureS, resetPasswordFailureS, isConfirmationLinkSentS),
        appCommandS
    )
}

/**
 * Marks the start of a call in the stream of its results.
 */
internal object CallStarted

/**
 * Calls the API for each item, dropping a call still running when a newer item comes; emits
 * [CallStarted], then the answer, or the failure [onError] makes of the error.
 */
internal fun <T, R : Any> Observable<T>.callS(onError: (Throwable) -> Any = ::AuthFailure, call: (T) -> Single<R>): Observable<Any> =
    switchMap { item -> call(item).map<Any> { it }.onErrorReturn(onError).toObservable().startWith(CallStarted) }
        .shareEventsForever()

/**
 * Whether a call of these results runs.
 */
internal fun Observable<Any>.isCallRunningS(): Observable<Boolean> =
    map { it === CallStarted }
        .startWith(false)
        .distinctUntilChanged()
        .shareStatesForever()

/**
 * The failure of the last call, empty while a call runs and after a success.
 */
private fun Observable<Any>.lastFailureS(): Observable<Optional<Failure>> =
    map { Optional<Failure>(it as? AuthFailure) }
        .startWith(Optional<Failure>(null))
        .shareStatesForever()
