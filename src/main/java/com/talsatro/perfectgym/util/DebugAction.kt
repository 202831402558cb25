package com.talsatro.perfectgym.util

/**
 * What the debug options ask of the app model.
 */
enum class DebugAction {
    REFRESH_DATA
}
