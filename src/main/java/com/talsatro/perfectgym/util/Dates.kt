package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.DI
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields

/**
 * The day of an English day name as the API sends it ("Monday"); null for anything else, such as
 * a holiday.
 */
fun parseDayOfWeek(day: String): DayOfWeek? = DayOfWeek.values().firstOrNull { it.name.equals(day, ignoreCase = true) }

/**
 * The day's place in the user's week, 0 for the locale's first day.
 */
val DayOfWeek.localizedDayNr: Int
    get() = (value - WeekFields.of(DI.provideLocale()).firstDayOfWeek.value + 7) % 7

val DayOfWeek.displayName: String
    get() = getDisplayName(TextStyle.FULL_STANDALONE, DI.provideLocale())

fun LocalTime.getDisplayTime(): String =
    format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(DI.provideLocale()))

fun LocalDateTime.getDisplayLocalizedShortDate(): String =
    format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(DI.provideLocale()))

fun Instant.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(this, DI.provideTimeZoneId())
