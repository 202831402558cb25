package com.talsatro.perfectgym.util

import android.Manifest
import io.reactivex.Observable

/**
 * The runtime permissions the app asks for, with their Android names.
 */
enum class Permission(val androidName: String) {
    FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION)
}

/**
 * The user's answer to a permissions request.
 */
interface PermissionChange

interface PermissionsPublisher {
    val changeS: Observable<PermissionChange>
}
