/*
 * Maps the no-password screen's clicks to app events and derives its state from the auth streams.
 * The error shown comes from resetPasswordFailureS, because sending the link is a reset-password
 * request.
 */
package com.talsatro.perfectgym.login.noPassword

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.authStateS
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

fun noPasswordModelImpl(appModelOutput: AppModelOutput, eventS: Observable<NoPassword.Event>): Pair<Observable<NoPassword.State>, Observable<AppEvent>> =
    noPasswordModelImpl(appModelOutput.auth.emailS, appModelOutput.auth.authInProgressS, appModelOutput.auth.resetPasswordFailureS, eventS)

/**
 * Taking the streams directly lets them be supplied without an AppModelOutput. Each SendLink
 * carries the email read from the screen when the button was clicked.
 */
fun noPasswordModelImpl(
    emailS: Observable<String>,
    isLoadingS: Observable<Boolean>,
    failureS: Observable<Optional<Failure>>,
    eventS: Observable<NoPassword.Event>
): Pair<Observable<NoPassword.State>, Observable<AppEvent>> =
    authStateS(emailS, isLoadingS, failureS, NoPassword::State) to Observable.merge(
        eventS.ofType<NoPassword.Event.SendLink>().map { AppEvent.User.Auth.ResetPassword(it.email) },
        eventS.ofType<NoPassword.Event.LoginWithFacebook>().map { AppEvent.User.Auth.LoginWithFacebook }
    )
