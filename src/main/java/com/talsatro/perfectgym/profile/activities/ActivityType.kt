package com.talsatro.perfectgym.profile.activities

import androidx.annotation.StringRes
import com.talsatro.perfectgym.R

/**
 * The kinds of activity a tracking service records. Timeline activities name their type by the
 * enum's name; goals and tracking services by its code.
 */
enum class ActivityType(val code: Long, @StringRes val title: Int) {
    RUNNING(1, R.string.activity_type_running),
    CYCLING(2, R.string.activity_type_cycling),
    WALKING(3, R.string.activity_type_walking),
    SWIMMING(4, R.string.activity_type_swimming),
    WORKOUT(5, R.string.activity_type_workout);

    companion object {
        fun of(name: String) = values().find { it.name == name }
        fun of(code: Long) = values().find { it.code == code }
    }
}

/**
 * What the activities list shows until the user filters it.
 */
val allActivityTypes = ActivityType.values().map { it.name }
