package com.talsatro.perfectgym.classes.details.participants

import com.talsatro.perfectgym.data.DbClassesParticipant

/**
 * Who takes part in the class the user looks at.
 */
interface ClassesParticipants {

    data class State(
        val isRefreshing: Boolean = false,
        val participants: List<DbClassesParticipant> = emptyList()
    )

    sealed class Event {
        object Refresh : Event()
    }
}
