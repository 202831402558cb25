/*
 * Turns app events (failures, settings to save, location toggles, permission results and
 * navigation) into a single stream of AppCommand values. composeAppCommandS keeps running sets of
 * granted and denied permissions. These sets decide when location updates switch on and whether
 * enabling location asks for permissions. Failures become either user notifications or, when the
 * app is outdated, a throttled command to open the store page.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.isAppDeprecated
import com.talsatro.perfectgym.appresult.isUserUnauthorized
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.Permission
import com.talsatro.perfectgym.util.PermissionChange
import com.talsatro.perfectgym.util.mapToLatestFrom
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

const val PLAY_STORE_APP_URL = "https://play.google.com/store/apps/details?id=com.example.app"

fun requestPermission(permission: Permission) = RequestPermissions(listOf(permission))

/**
 * Unauthorized and outdated-app failures show fixed translated texts instead of their own message.
 * Any other failure shows its raw message, which may be null.
 */
internal val Notify.messageToDisplay: String?
    get() = when {
        throwable.isUserUnauthorized() -> DI.translate(R.string.android_error_unauthorized)
        throwable.isAppDeprecated() -> DI.translate(R.string.android_error_update_needed)
        else -> message
    }

/**
 * Writes the throwable, the message and then each stack frame as separate error-level log entries.
 */
internal fun Throwable.logErrorDetails(message: String) {
    log(LogLevel.ERROR, "error")
    message.log(LogLevel.ERROR, "error message")
    "".log(LogLevel.ERROR, "error stack trace")
    stackTrace.forEach { it.log(LogLevel.ERROR, "error stack trace") }
}

fun composeAppCommandS(
        failureS: Observable<Failure>,
        selectedClubsIdsToSaveS: Observable<Optional<List<Long>>>,
        unitsToSaveS: Observable<Units>,
        enableLocationS: Observable<Unit>,
        disableLocationS: Observable<Unit>,
        permissionChangeS: Observable<PermissionChange>,
        navigateS: Observable<Navigate>,
        scheduler: Scheduler = Schedulers.computation()
): Observable<AppCommand> {
    // Accumulates every permission granted so far
    val permissionsGrantedS = permissionChangeS
            .filter { it is PermissionsGranted }
            .map { (it as PermissionsGranted).permissions }
            .scan(emptySet<Permission>(), { grantedPermissions, permission -> grantedPermissions.plus(permission) })
    // Accumulates every permission denied so far
    val permissionsDeniedS = permissionChangeS
            .filter { it is PermissionsDenied }
            .map { (it as PermissionsDenied).permissions }
            .scan(emptySet<Permission>(), { deniedPermissions, permission -> deniedPermissions.plus(permission) })
    // Emits true once the granted set holds every location permission, and false on each disable
    // event.
    val locationUpdateRequestS = Observable.merge(
            permissionsGrantedS
                    .filter { it.containsAll(locationPermissions) }
                    .map { true },
            disableLocationS
                    .map { false }
    ).map(::UpdateLocation)
    // Location permissions are requested only if none of them has been denied before. For example,
    // after one location permission is denied, enable events produce no request.
    val locationPermissionRequestS = enableLocationS
            .mapToLatestFrom(permissionsDeniedS)
            .filter { deniedPermissions -> locationPermissions.none { it in deniedPermissions } }
            .map { RequestPermissions(locationPermissions) }
    // Unauthorized failures produce no command here. An outdated-app failure opens the browser at
    // most once per five minutes, one second after the failure arrives.
    return Observable.mergeArray(
            failureS.filter { !it.isAppDeprecated }
                    .filter { !it.isUserUnauthorized }
                    .mapToNotifyAppCommandS(),
            failureS.filter { it.isAppDeprecated }
                    .throttleFirst(5, TimeUnit.MINUTES, scheduler)
                    .delay(1, TimeUnit.SECONDS, scheduler)
                    .map { OpenBrowser(PLAY_STORE_APP_URL) },
            selectedClubsIdsToSaveS
                    .map { SelectClubs(it) },
            unitsToSaveS
                    .map(::SelectUnits),
            locationPermissionRequestS,
            locationUpdateRequestS,
            navigateS
    )
}

/**
 * A failure with no message becomes a notification with an empty text.
 */
inline fun <FailureT : Failure> Observable<FailureT>.mapToNotifyAppCommandS(): Observable<Notify> = map { failure ->
    Notify(failure.message ?: "", failure.throwable)
}
