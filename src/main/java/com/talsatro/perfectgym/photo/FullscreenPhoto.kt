package com.talsatro.perfectgym.photo

interface FullscreenPhoto {

    /**
     * The photos of the selected club and the one to show first.
     */
    data class State(val photos: List<String> = emptyList(), val index: Int = 0)

    sealed class Event
}
