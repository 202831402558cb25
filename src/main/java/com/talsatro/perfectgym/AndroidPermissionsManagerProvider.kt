/*
 * Returns the same AndroidPermissionsManager object on every call, wrapped as a zero-argument
 * function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AndroidPermissionsManager

object AndroidPermissionsManagerProvider : () -> AndroidPermissionsManager {

    override fun invoke() = AndroidPermissionsManager
}
