/*
 * Returns the same LocationManager object on every call, wrapped as a zero-argument function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.LocationManager

object LocationManagerProvider : () -> LocationManager {

    override fun invoke() = LocationManager
}
