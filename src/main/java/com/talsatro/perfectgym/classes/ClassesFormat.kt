package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/** Classes with this many places left or fewer show the last-places mark. */
private const val LAST_SPOTS = 3

/**
 * What the user can do about a class: book a place, join the reserve list, cancel the booking, or
 * nothing (full, or open to all without booking).
 */
internal enum class BookingOption { BOOK, RESERVE_LIST, CANCEL, FULL, OPEN }

internal fun bookingOption(isReservationRequired: Boolean, bookingId: Long?, attendeesCount: Int, attendeesLimit: Int?, standbyLimit: Int) = when {
    !isReservationRequired -> BookingOption.OPEN
    bookingId != null -> BookingOption.CANCEL
    attendeesLimit == null || attendeesCount < attendeesLimit -> BookingOption.BOOK
    standbyLimit > 0 -> BookingOption.RESERVE_LIST
    else -> BookingOption.FULL
}

internal fun isLastSpots(attendeesCount: Int, attendeesLimit: Int?) = attendeesLimit != null && attendeesLimit - attendeesCount in 1..LAST_SPOTS

/** An API date (an instant) in the user's time zone. */
internal fun String.toLocalDateTime(): LocalDateTime = toInstant().toLocalDateTime()

internal fun durationMinutes(startDate: String, endDate: String) = Duration.between(startDate.toInstant(), endDate.toInstant()).toMinutes()
