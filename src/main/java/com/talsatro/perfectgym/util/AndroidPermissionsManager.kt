/*
 * Checks each invoke's permissions against the application context and publishes those already
 * granted. It asks for the rest through a RequestFragment on the current activity, and the answers
 * arrive later on changeRelay. A PublishRelay replays nothing, so a subscriber sees only changes
 * made after it subscribes.
 */
package com.talsatro.perfectgym.util

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.PermissionsDenied
import com.talsatro.perfectgym.data.PermissionsGranted
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Asks the user for runtime permissions and publishes the answers. Permissions granted already
 * are published at once, without asking.
 */
object AndroidPermissionsManager : PermissionsPublisher, (List<Permission>) -> Unit {

    private val changeRelay = PublishRelay.create<PermissionChange>()

    override val changeS: Observable<PermissionChange> = changeRelay

    override fun invoke(permissions: List<Permission>) {
        val (granted, missing) = permissions.partition {
            ContextCompat.checkSelfPermission(DI.provideApplication(), it.androidName) == PackageManager.PERMISSION_GRANTED
        }
        // Published before any request, so an all-granted list gives one emission and no prompt;
        // an empty list gives none.
        publish(granted, emptyList())
        if (missing.isNotEmpty()) {
            RequestFragment.requestPermissions(missing.map { it.androidName }.toTypedArray()) { names, results ->
                val answers = names.zip(results.toList()).toMap()
                // Matches answers back by Android name; a permission missing from the answer, e.g.
                // when the request is cancelled and the arrays are empty, counts as denied.
                val (grantedNow, denied) = missing.partition { answers[it.androidName] == PackageManager.PERMISSION_GRANTED }
                publish(grantedNow, denied)
            }
        }
    }

    private fun publish(granted: List<Permission>, denied: List<Permission>) {
        if (granted.isNotEmpty()) changeRelay.accept(PermissionsGranted(granted))
        if (denied.isNotEmpty()) changeRelay.accept(PermissionsDenied(denied))
    }
}
