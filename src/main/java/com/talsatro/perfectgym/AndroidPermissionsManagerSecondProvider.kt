/*
 * Returns the same AndroidPermissionsManager object as AndroidPermissionsManagerProvider does,
 * through a second provider.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AndroidPermissionsManager

object AndroidPermissionsManagerSecondProvider : () -> AndroidPermissionsManager {

    override fun invoke() = AndroidPermissionsManager
}
