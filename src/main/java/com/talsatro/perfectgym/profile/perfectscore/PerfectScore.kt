package com.talsatro.perfectgym.profile.perfectscore

interface PerfectScore {

    /**
     * level: the member's level, null before there is one. showCalculationChange: the notice of the
     * new way points are counted is still to be read.
     */
    data class State(
        val monthScore: Int = 0,
        val level: PerfectScoreLevelType? = null,
        val levels: List<PerfectScoreLevelType> = emptyList(),
        val showCalculationChange: Boolean = false,
        val isLoading: Boolean = false
    )

    sealed class Event {
        object DismissCalculationChange : Event()
        object Refresh : Event()
    }
}
