package com.talsatro.perfectgym.deviceregistration

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.RegisterDeviceResponse
import com.talsatro.perfectgym.data.RequestFirebaseToken
import com.talsatro.perfectgym.data.SaveDeviceRegistrationId
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithPrevious
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.withLatestFrom

data class DeviceRegistrationAppModelOutput(val appCommandS: Observable<AppCommand>)

/**
 * Keeps this device registered for push notifications while a user is logged in: whenever a token is
 * there (at start or after a login) Firebase is asked for the push token, which is registered with the API (or, when the
 * device already has a registration, updated); a logout drops the registration, using the token
 * just given up. The registration id is stored through [SaveDeviceRegistrationId]. Failed calls
 * are only logged: pushes are not worth bothering the user with.
 */
fun deviceRegistrationAppModel(
    tokenS: Observable<Optional<String>>,
    authRefreshS: Observable<Unit>,
    oldRegistrationId: String?,
    newDeviceTokenS: Observable<AppEvent.System.FirebaseTokenRefresh>,
    apiRegisterDevice: (String, String) -> Single<RegisterDeviceResponse>,
    apiUpdateDeviceRegistration: (String, String, String) -> Single<EmptyResponse>,
    apiUnregisterDevice: (String, String) -> Single<EmptyResponse>
): DeviceRegistrationAppModelOutput {
    val registrationIdRelay = BehaviorRelay.createDefault(Optional(oldRegistrationId))

    val requestTokenS = tokenS
        .filter { it.value != null }
        .map { RequestFirebaseToken }

    val registeredS = newDeviceTokenS
        .withLatestFrom(tokenS, registrationIdRelay)
        .filter { (_, token) -> token.value != null }
        .concatMapMaybe { (event, token, registrationId) ->
            val id = registrationId.value
            if (id == null) apiRegisterDevice(token.value!!, event.token).logFailure().map { it.registrationId.optional }
            else apiUpdateDeviceRegistration(token.value!!, event.token, id).logFailure().flatMap { Maybe.empty<Optional<String>>() }
        }

    val unregisteredS = tokenS
        .pairWithPrevious(Optional(null))
        .filter { (previous, current) -> previous.value != null && current.value == null }
        .withLatestFrom(registrationIdRelay)
        .filter { (_, registrationId) -> registrationId.value != null }
        .concatMapMaybe { (tokens, registrationId) ->
            apiUnregisterDevice(tokens.first.value!!, registrationId.value!!).logFailure().map { Optional<String>(null) }
        }

    Observable.merge(registeredS, unregisteredS).subscribeForever(registrationIdRelay)
    val appCommandS = Observable
        .merge<AppCommand>(requestTokenS, registrationIdRelay.skip(1).map(::SaveDeviceRegistrationId))
        .shareEventsForever()
    return DeviceRegistrationAppModelOutput(appCommandS)
}

private fun <T : Any> Single<T>.logFailure() =
    toMaybe().onErrorResumeNext { e: Throwable -> e.log(LogLevel.ERROR, "device registration"); Maybe.empty() }
