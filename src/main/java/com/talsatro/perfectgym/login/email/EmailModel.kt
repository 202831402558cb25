/*
 * Builds the email login step's state and the app events it sends. The state combines email,
 * loading and failure from authStateS with whether the online-join popup is open. Next becomes
 * email verification, and Facebook login passes through as its own app event. A confirmed online
 * join becomes an event carrying a url from a successful join request.
 */
package com.talsatro.perfectgym.login.email

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.OnlineJoinRequestResult
import com.talsatro.perfectgym.appresult.OnlineJoinRequestSuccess
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.authStateS
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.mapToLatestFrom
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Takes the auth streams, the popup trigger and the join results from the app model output.
 */
fun emailModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Login.Event>): Pair<Observable<Login.State>, Observable<AppEvent>> =
    emailModelImpl(
        appModelOutput.auth.emailS,
        appModelOutput.auth.authInProgressS,
        appModelOutput.auth.authFailureS,
        appModelOutput.onlineJoinPopupS,
        appModelOutput.onlineJoin.onlineJoinS,
        eventS
    )

/**
 * The email typed at login goes to the API, whose answer picks the next screen; Facebook needs no
 * email. When the API offers joining online instead, a popup offers the online join page.
 */
fun emailModelImpl(
    emailS: Observable<String>,
    isLoadingS: Observable<Boolean>,
    failureS: Observable<Optional<Failure>>,
    onlineJoinPopupS: Observable<Unit>,
    onlineJoinS: Observable<OnlineJoinRequestResult>,
    eventS: Observable<Login.Event>
): Pair<Observable<Login.State>, Observable<AppEvent>> {
    val joinOnlineS = eventS.ofType<Login.Event.JoinOnline>()
    // true each time the app asks for the popup, false once the user confirms or cancels, and
    // false before anything happens.
    val isPopupVisibleS = Observable
        .merge(onlineJoinPopupS.map { true }, eventS.filter { it is Login.Event.JoinOnline || it is Login.Event.CancelJoinOnline }.map { false })
        .startWith(false)
    // The combined state waits for every auth input; the popup flag never delays it because it
    // starts with false.
    val stateS = Observables.combineLatest(authStateS(emailS, isLoadingS, failureS, Login::State), isPopupVisibleS) { state, isPopupVisible ->
        state.copy(isJoinOnlinePopupVisible = isPopupVisible)
    }
    // Only successful join results are used, through mapToLatestFrom, so a confirmation leads to a
    // JoinOnline event only with a successful join result's url.
    return stateS to Observable.merge(
        eventS.ofType<Login.Event.Next>().map { AppEvent.User.Auth.VerifyEmail(it.email) },
        eventS.ofType<Login.Event.LoginWithFacebook>().map { AppEvent.User.Auth.LoginWithFacebook },
        joinOnlineS.mapToLatestFrom(onlineJoinS.ofType<OnlineJoinRequestSuccess>()).map { AppEvent.User.Auth.JoinOnline(it.url) }
    )
}
