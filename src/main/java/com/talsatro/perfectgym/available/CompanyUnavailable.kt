package com.talsatro.perfectgym.available

/**
 * Tells the user the company of the selected membership is no longer available in this app.
 */
interface CompanyUnavailable {

    sealed class Event {
        object Ok : Event()
    }

    data class State(val isVisible: Boolean = false, val companyName: String? = null)
}
