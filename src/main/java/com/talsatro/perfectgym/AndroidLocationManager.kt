/*
 * Feeds device locations into one relay. requestLocationUpdates first clears any earlier
 * registration; then, when enabled and permitted, it emits each enabled provider's last known fix
 * and registers this object for that provider's updates. onLocationChanged forwards every later
 * fix to locationS.
 */
package com.talsatro.perfectgym

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.talsatro.perfectgym.util.LocationPublisher
import com.talsatro.perfectgym.util.LocationRequester
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Follows the user's location through every enabled provider while asked to, starting with the
 * last known one. Without the location permission nothing is followed.
 */
object AndroidLocationManager : LocationRequester, LocationPublisher, LocationListener {

    private val locationRelay = PublishRelay.create<Location>()

    override val locationS: Observable<Location> = locationRelay

    override fun requestLocationUpdates(enabled: Boolean) {
        val context = DI.provideApplication()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Removing first means repeated calls never leave this listener registered twice. A call
        // with enabled false only stops updates.
        manager.removeUpdates(this)
        if (enabled && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Only providers enabled at call time are used. onProviderEnabled is empty, so a
            // provider switched on later is not followed until the next call.
            manager.getProviders(true).forEach { provider ->
                manager.getLastKnownLocation(provider)?.let(locationRelay::accept)
                // At most one update per 10 000 ms and per 10 m of movement, delivered on the main
                // looper.
                manager.requestLocationUpdates(provider, 10_000L, 10f, this, Looper.getMainLooper())
            }
        }
    }

    /**
     * PublishRelay keeps nothing, so a subscriber that arrives after a fix does not get it.
     */
    override fun onLocationChanged(location: Location) = locationRelay.accept(location)

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
