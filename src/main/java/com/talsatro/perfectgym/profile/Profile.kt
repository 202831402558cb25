package com.talsatro.perfectgym.profile

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.DbAccount

interface Profile {

    sealed class Event {
        data class Choose(val screen: Screen) : Event()
        object ChooseMemberships : Event()
        object ChooseProducts : Event()
        object ReportProblem : Event()
        object Logout : Event()
    }

    /**
     * The user's account (null until loaded), and which sections the company's features allow.
     */
    data class State(val account: DbAccount?, val isGoalEnabled: Boolean, val isProductsEnabled: Boolean)
}
