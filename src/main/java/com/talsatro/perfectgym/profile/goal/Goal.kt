package com.talsatro.perfectgym.profile.goal

interface Goal {

    sealed class Event {
        object End : Event()
        object Refresh : Event()
        object SetNewGoal : Event()
    }

    /**
     * The current goal: how much is done of its target in this period, also in percent.
     */
    data class Progress(val goalId: Long, val name: String, val done: String, val target: String, val percent: Int)

    data class State(val goal: Progress?, val isRefreshing: Boolean, val isBusy: Boolean)
}
