/*
 * The clubs filter's state holds the current filter, which defaults to all clubs. Select picks
 * another filter.
 */
package com.talsatro.perfectgym.clubs.filter

import com.talsatro.perfectgym.data.ClubsFilterType

interface ClubsFilter {

    data class State(val filter: ClubsFilterType = ClubsFilterType.ALL_CLUBS)

    sealed class Event {
        data class Select(val type: ClubsFilterType) : Event()
    }
}
