/*
 * Derives the reset-password screen's state from the auth streams and turns each Send into a
 * reset-password app event carrying the typed email. The when over the sealed Event has no else
 * branch, so a new event type must be mapped there before the code compiles.
 */
package com.talsatro.perfectgym.login.resetPassword

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.authStateS
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * Reads resetPasswordFailureS, the same error source the no-password model uses.
 */
fun resetPasswordModelImpl(appModelOutput: AppModelOutput, eventS: Observable<ResetPassword.Event>): Pair<Observable<ResetPassword.State>, Observable<AppEvent>> =
    resetPasswordModelImpl(appModelOutput.auth.emailS, appModelOutput.auth.authInProgressS, appModelOutput.auth.resetPasswordFailureS, eventS)

/**
 * Asks the API to send a password reset link to the email; also serves the screen of accounts
 * made with Facebook.
 */
fun resetPasswordModelImpl(
    emailS: Observable<String>,
    isLoadingS: Observable<Boolean>,
    failureS: Observable<Optional<Failure>>,
    eventS: Observable<ResetPassword.Event>
): Pair<Observable<ResetPassword.State>, Observable<AppEvent>> =
    authStateS(emailS, isLoadingS, failureS, ResetPassword::State) to
        eventS.map { event -> when (event) { is ResetPassword.Event.Send -> AppEvent.User.Auth.ResetPassword(event.email) } }
