/*
 * Turns the selected club's details stream into opening-hours screen state, one State per
 * emission. Each emission goes through clubToState, which converts stored weekly rows and
 * exception rows into display items using toOpeningHours and toOpeningHoursException. Both
 * converters share formatHours to build the hours text. An empty Optional yields a State with two
 * empty lists, and no app events are ever produced.
 */
package com.talsatro.perfectgym.clubs.details

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.displayName
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.localizedDayNr
import com.talsatro.perfectgym.util.parseDayOfWeek
import com.talsatro.perfectgym.util.toLocalDateTime
import io.reactivex.Observable
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

fun openingHoursModelImpl(
        appModelOutput: AppModelOutput,
        eventS: Observable<OpeningHours.Event>
): Pair<Observable<OpeningHours.State>, Observable<AppEvent>> =
        openingHoursModelImpl(appModelOutput.clubs.selectedClubDetailsS)

fun openingHoursModelImpl(
        selectedClubS: Observable<Optional<ClubDetails>>
): Pair<Observable<OpeningHours.State>, Observable<AppEvent>> {
    // Each club emission maps to a new State, and nothing is carried over between emissions.
    val stateS = selectedClubS.map { clubToState(it) }
    val appModelEventS = Observable.empty<AppEvent>()
    return stateS to appModelEventS
}

/**
 * Weekly rows whose day cannot be parsed are dropped, and the remaining rows are ordered by
 * localized day number. Exceptions are ordered by their start instant, not by their formatted date
 * text.
 */
private fun clubToState(club: Optional<ClubDetails>): OpeningHours.State = club.value?.let {
    OpeningHours.State(
            openingHours = it.openingHours
                    .mapNotNull { toOpeningHours(it) }
                    .sortedBy { it.weekDayNr },
            exceptions = it.openingHoursExceptions
                    .map { toOpeningHoursException(it) }
                    .sortedBy { it.dateFrom })
} ?: OpeningHours.State()

private fun toOpeningHours(dbOpeningHours: DbOpeningHours): OpeningHours.OpeningHoursItem? {
    val weekDay = parseDayOfWeek(dbOpeningHours.dayOfWeekOrHoliday)
    return weekDay?.let {
        val weekDayNr = it.localizedDayNr
        val weekDayName = it.displayName

        val hours = formatHours(
                dbOpeningHours.isClosed,
                dbOpeningHours.openFrom,
                dbOpeningHours.openUntil,
                dbOpeningHours.isOpen247)

        OpeningHours.OpeningHoursItem(weekDayNr, weekDayName, hours)
    }
}

private fun toOpeningHoursException(dbOpeningHoursExceptions: DbOpeningHoursExceptions): OpeningHours.OpeningHoursExceptionItem {
    // Both bounds must be parseable ZonedDateTime text. A malformed value throws inside the
    // stream's map and surfaces as an error on the state stream.
    val dateFrom = ZonedDateTime.parse(dbOpeningHoursExceptions.dateFrom).toInstant()
    val dateUntil = ZonedDateTime.parse(dbOpeningHoursExceptions.dateUntil).toInstant()

    val dateFromG = dateFrom.toLocalDateTime().getDisplayLocalizedShortDate()
    val dateUntilG = dateUntil.toLocalDateTime().getDisplayLocalizedShortDate()

    // This compares the formatted dates. If both bounds display as the same short date, the range
    // collapses to that single date; otherwise it reads "from - until".
    val dates = if (dateFromG == dateUntilG) dateFromG else "$dateFromG - $dateUntilG"

    val hours = formatHours(
            dbOpeningHoursExceptions.isClosed,
            dbOpeningHoursExceptions.openFrom,
            dbOpeningHoursExceptions.openUntil)

    return OpeningHours.OpeningHoursExceptionItem(dateFrom, dates, hours)
}

/**
 * isOpen247 defaults to false, so exception rows can never show the 24/7 text.
 */
private fun formatHours(
        isClosed: Boolean,
        openFrom: String?,
        openUntil: String?,
        isOpen247: Boolean = false
) =
        when {
            // This is checked first, so a row flagged both open 24/7 and closed shows the 24/7
            // text.
            isOpen247 -> getOpen247Text()
            // A missing bound is shown as closed rather than causing a failure.
            isClosed || openFrom == null || openUntil == null -> getClosedText()
            else -> {
                // Inputs must be ISO local-time text such as "08:00" and "22:00". Each is turned
                // into a display time, and the two are joined with " - ".
                val openFromG = LocalTime.parse(openFrom).getDisplayTime()
                val openUntilG = LocalTime.parse(openUntil).getDisplayTime()
                "$openFromG - $openUntilG"
            }
        }

fun getOpen247Text() = DI.translate(R.string.android_club_details_open_24_7)

fun getClosedText() = DI.translate(R.string.android_club_details_closed)
