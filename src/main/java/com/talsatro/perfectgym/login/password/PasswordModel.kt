/*
 * Builds the password screen's state from the auth streams and turns its events into app events.
 * Login pairs the typed password with the latest email from emailS through withLatestFrom, so a
 * Login that arrives before emailS has emitted is dropped. Forgot password asks for the
 * reset-password screen.
 */
package com.talsatro.perfectgym.login.password

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.authStateS
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/**
 * The error here comes from authFailureS, while the reset-password screens read
 * resetPasswordFailureS.
 */
fun passwordModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Password.Event>): Pair<Observable<Password.State>, Observable<AppEvent>> =
    passwordModelImpl(appModelOutput.auth.emailS, appModelOutput.auth.authInProgressS, appModelOutput.auth.authFailureS, eventS)

/**
 * Logs in with the email typed on the screen before and the password typed here; a refused
 * password shows the API's reason.
 */
fun passwordModelImpl(
    emailS: Observable<String>,
    isLoadingS: Observable<Boolean>,
    failureS: Observable<Optional<Failure>>,
    eventS: Observable<Password.Event>
): Pair<Observable<Password.State>, Observable<AppEvent>> =
    authStateS(emailS, isLoadingS, failureS, Password::State) to Observable.merge(
        eventS.ofType<Password.Event.Login>().withLatestFrom(emailS) { event, email -> AppEvent.User.Auth.Login(email, event.password) },
        eventS.ofType<Password.Event.ForgotPassword>().map { AppEvent.User.ChooseScreen(Screen.RESET_PASSWORD) }
    )
