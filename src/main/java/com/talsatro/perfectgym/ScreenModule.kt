/*
 * Links app modules to screens in both directions and flags the screens that use location.
 * firstScreen gives a module's entry screen, module gives a screen's owning module, and
 * isUsingLocation checks for location screens. Both `when` blocks list every enum constant with no
 * else branch, so adding a Module or Screen constant will not compile until it is mapped here.
 * JvmName makes Java callers see these functions on the class ScreenKt.
 */
@file:JvmName("ScreenKt")

package com.talsatro.perfectgym

/**
 * Entry screen for each module; DISCOVER opens on MAP rather than on a screen named after the
 * module.
 */
val Module.firstScreen: Screen
    get() = when (this) {
        Module.CLASSES -> Screen.CLASSES
        Module.CLUB_GAMES -> Screen.CLUB_GAMES
        Module.DISCOVER -> Screen.MAP
        Module.HOME -> Screen.HOME
        Module.PROFILE -> Screen.PROFILE
        Module.UNKNOWN -> Screen.UNKNOWN
    }

/**
 * Owning module for each screen, which need not match the screen's name prefix. The round trip
 * holds for module roots: HOME.firstScreen is HOME, and HOME.module is HOME.
 */
val Screen.module: Module
    get() = when (this) {
        Screen.ACTIVITY_DETAILS -> Module.PROFILE
        Screen.ACTIVITIES -> Module.PROFILE
        Screen.ACTIVITIES_FILTER -> Module.PROFILE
        Screen.CHALLENGE -> Module.CLUB_GAMES
        Screen.CHALLENGE_JOIN -> Module.CLUB_GAMES
        Screen.CHECK_IN_QR_CODE -> Module.HOME
        Screen.CHECK_IN_SELECTION -> Module.HOME
        Screen.COMPETITION -> Module.CLUB_GAMES
        Screen.COMPETITION_JOIN -> Module.CLUB_GAMES
        Screen.CONTRACT_DETAILS -> Module.PROFILE
        Screen.CONTRACTS -> Module.PROFILE
        Screen.CLASSES -> Module.CLASSES
        Screen.CLASSES_DETAILS -> Module.CLASSES
        Screen.CLASSES_FILTER -> Module.CLASSES
        // Classes-of-type screens belong to DISCOVER, not CLASSES, unlike the other CLASSES_
        // screens.
        Screen.CLASSES_OF_TYPE -> Module.DISCOVER
        Screen.CLASSES_OF_TYPE_DETAILS -> Module.DISCOVER
        Screen.CLASSES_PARTICIPANTS -> Module.CLASSES
        Screen.CLASSES_RATING -> Module.CLASSES
        Screen.CLUBS -> Module.DISCOVER
        Screen.CLUB_DETAILS -> Module.DISCOVER
        Screen.CLUB_FILTER -> Module.PROFILE
        Screen.CLUB_GAME_DETAIL -> Module.CLUB_GAMES
        Screen.CLUB_GAMES -> Module.CLUB_GAMES
        Screen.CLUBS_FILTER -> Module.DISCOVER
        // Login, registration, password and membership flows map to UNKNOWN, as does SPLASH.
        Screen.FIND_MEMBERSHIP_COMPANIES -> Module.UNKNOWN
        Screen.FIND_MEMBERSHIP_CONFIRM_EMAIL -> Module.UNKNOWN
        Screen.FIND_MEMBERSHIP_EMAIL -> Module.UNKNOWN
        Screen.FIRST_PASSWORD -> Module.UNKNOWN
        Screen.FULLSCREEN_PHOTO -> Module.DISCOVER
        Screen.GOAL -> Module.PROFILE
        Screen.GOAL_WIZARD -> Module.PROFILE
        Screen.HOME -> Module.HOME
        Screen.INTEGRATIONS -> Module.PROFILE
        Screen.INTEGRATION_DETAILS -> Module.PROFILE
        Screen.LOGIN -> Module.UNKNOWN
        Screen.LOGIN_PASSWORD -> Module.UNKNOWN
        Screen.MAP -> Module.DISCOVER
        Screen.MEMBERSHIP -> Module.UNKNOWN
        Screen.NOTIFICATIONS -> Module.HOME
        Screen.NOTIFICATION_DETAILS -> Module.HOME
        Screen.OPENING_HOURS -> Module.DISCOVER
        Screen.PERFECT_SCORE -> Module.PROFILE
        Screen.REFERRALS -> Module.PROFILE
        Screen.REFERRALS_PRIZE_DETAILS -> Module.PROFILE
        Screen.REGISTRATION -> Module.UNKNOWN
        Screen.RESET_PASSWORD_SUCCESS -> Module.UNKNOWN
        Screen.PRODUCTS -> Module.PROFILE
        Screen.PROFILE -> Module.PROFILE
        Screen.PROFILE_EDIT -> Module.PROFILE
        Screen.RESET_PASSWORD -> Module.UNKNOWN
        Screen.RESET_PASSWORD_FB -> Module.UNKNOWN
        Screen.SETTINGS -> Module.PROFILE
        Screen.SETTINGS_CLASS_REMINDER -> Module.PROFILE
        Screen.SETTINGS_NOTIFICATIONS -> Module.PROFILE
        Screen.SETTINGS_PRIVACY -> Module.PROFILE
        Screen.SPLASH -> Module.UNKNOWN
        Screen.TRAINER_DETAILS -> Module.CLASSES
        Screen.WELCOME -> Module.UNKNOWN
        Screen.UNKNOWN -> Module.UNKNOWN
    }

/**
 * True only for CLUBS, MAP and CLUB_DETAILS; for example CLUBS_FILTER returns false. Each call
 * builds a new three-element list and searches it.
 */
fun Screen.isUsingLocation(): Boolean = listOf(Screen.CLUBS, Screen.MAP, Screen.CLUB_DETAILS).contains(this)
