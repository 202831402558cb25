/*
 * Six module constants, with UNKNOWN alongside the five named modules.
 */
package com.talsatro.perfectgym

enum class Module {
    HOME, DISCOVER, CLUB_GAMES, CLASSES, PROFILE, UNKNOWN
}
