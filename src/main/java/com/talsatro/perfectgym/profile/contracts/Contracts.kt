package com.talsatro.perfectgym.profile.contracts

interface Contracts {

    sealed class Event {
        data class ChooseContract(val contractId: Long) : Event()
        object Refresh : Event()
    }

    /** A contract of the selected membership, by its payment plan's name. */
    data class Item(val id: Long, val name: String)

    data class State(val contracts: List<Item> = emptyList(), val isLoading: Boolean = false)
}
