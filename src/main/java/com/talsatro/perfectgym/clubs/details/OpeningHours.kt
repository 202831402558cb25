/*
 * Declares the opening-hours screen's contract. Event is an empty sealed type, and State holds
 * weekly rows plus dated exception rows, each carrying preformatted display strings.
 */
package com.talsatro.perfectgym.clubs.details

import org.threeten.bp.Instant

interface OpeningHours {

    sealed class Event

    data class State(
            val openingHours: List<OpeningHoursItem> = emptyList(),
            val exceptions: List<OpeningHoursExceptionItem> = emptyList()
    )

    data class OpeningHoursItem(
            val weekDayNr: Int,
            val weekDay: String,
            val hours: String
    )

    data class OpeningHoursExceptionItem(
            val dateFrom: Instant,
            val dates: String,
            val hours: String
    )
}
