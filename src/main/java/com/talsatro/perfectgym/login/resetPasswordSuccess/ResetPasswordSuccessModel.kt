/*
 * Derives the success screen's state from the email and loading streams and maps its two events to
 * app events. Resend takes the latest email through mapToLatestFrom and asks for another reset.
 * The failure input is a constant Optional(null) that the state builder ignores, so the state
 * never carries an error.
 */
package com.talsatro.perfectgym.login.resetPasswordSuccess

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.authStateS
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.mapToLatestFrom
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

/**
 * Only email and loading are taken from the auth output; no failure stream is read.
 */
fun resetPasswordSuccessModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ResetPasswordSuccess.Event>
): Pair<Observable<ResetPasswordSuccess.State>, Observable<AppEvent>> =
    resetPasswordSuccessModelImpl(appModelOutput.auth.emailS, appModelOutput.auth.authInProgressS, eventS)

/**
 * The link was sent: the user can open the email app, or have the link sent again.
 */
fun resetPasswordSuccessModelImpl(
    emailS: Observable<String>,
    isLoadingS: Observable<Boolean>,
    eventS: Observable<ResetPasswordSuccess.Event>
): Pair<Observable<ResetPasswordSuccess.State>, Observable<AppEvent>> =
    authStateS(emailS, isLoadingS, Observable.just(Optional(null))) { email, isLoading, _ -> ResetPasswordSuccess.State(email, isLoading) } to
        Observable.merge(
            eventS.ofType<ResetPasswordSuccess.Event.OpenEmailApp>().map { AppEvent.User.Auth.OpenEmailClient },
            eventS.ofType<ResetPasswordSuccess.Event.ResendLink>().mapToLatestFrom(emailS).map { AppEvent.User.Auth.ResetPassword(it) }
        )
