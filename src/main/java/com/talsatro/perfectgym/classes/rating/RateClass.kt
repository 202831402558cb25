package com.talsatro.perfectgym.classes.rating

import com.talsatro.perfectgym.data.DbClassesVisit

/**
 * The visited classes waiting for the user's rating, and the dialog asking to rate the app.
 */
interface RateClass {

    data class State(
        val isRefreshing: Boolean = false,
        val classesToRate: List<DbClassesVisit> = emptyList(),
        val showRateAppDialog: Boolean = false
    )

    sealed class Event {
        data class Rate(val classVisitId: Long, val rating: Long) : Event()
        data class Dismiss(val classVisitId: Long) : Event()
        object Refresh : Event()
        object RateAppNow : Event()
        object RateAppLater : Event()
        object RateAppNever : Event()
    }
}
