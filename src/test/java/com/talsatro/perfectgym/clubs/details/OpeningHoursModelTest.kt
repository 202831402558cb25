/*
 * Tests openingHoursModelImpl and todayOpeningHours on a club whose weekday rows are out of order
 * and include a non-weekday row. The club also has one closed single-day exception and one open
 * two-day exception. setUp fixes the UK locale, UTC, and a translator that returns "Closed" for
 * the closed id and "Open 24/7" for any other, so the expected strings are exact.
 */
package com.talsatro.perfectgym.clubs.details

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.Translator
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import java.util.Locale

class OpeningHoursModelTest {

    private fun day(day: String, from: String?, until: String?, isClosed: Boolean = false, isOpen247: Boolean = false) =
        DbOpeningHours(0, 0, false, 11, 1, day, isClosed, isOpen247, from, until)

    /**
     * An exception without an opening time is marked closed.
     */
    private fun exception(from: String, until: String, openFrom: String?, openUntil: String?) =
        DbOpeningHoursExceptions(0, 0, false, 11, 1, from, until, openFrom == null, openFrom, openUntil)

    /**
     * Wednesday is both closed and 24/7, and the expected rows show 24/7 winning; the Holiday row
     * appears in neither list.
     */
    private val club = ClubDetails(
        DbClub(11, 0, 1, "Riverside", 0.0, 0.0, false, false, null, null, null, null, null, null),
        false, emptyList(), emptyList(), emptyList(), emptyList(),
        listOf(
            day("Tuesday", null, null, isClosed = true),
            day("Holiday", "10:00:00", "12:00:00"),
            day("Wednesday", null, null, isClosed = true, isOpen247 = true),
            day("Monday", "06:00:00", "22:00:00")
        ),
        listOf(
            exception("2026-12-27T00:00:00Z", "2026-12-28T23:59:00Z", "10:00:00", "14:00:00"),
            exception("2026-12-24T00:00:00Z", "2026-12-24T23:59:00Z", null, null)
        )
    )

    @Before
    fun setUp() {
        DI.provideLocale = { Locale.UK }
        DI.provideTimeZoneId = { ZoneOffset.UTC }
        DI.provideTranslator = {
            Translator { if (it == R.string.android_club_details_closed) "Closed" else "Open 24/7" }
        }
    }

    @Test
    fun weekdaysShowHoursClosedOr247AndExceptionsTheirDaysInOrder() {
        // first is the state stream of the returned pair.
        val state = openingHoursModelImpl(Observable.just(Optional(club))).first.blockingFirst()

        // Sorted Monday to Wednesday, with the seconds dropped from the times.
        assertEquals(
            listOf("Monday" to "06:00 - 22:00", "Tuesday" to "Closed", "Wednesday" to "Open 24/7"),
            state.openingHours.map { it.weekDay to it.hours }
        )
        // Sorted by start; a single day shows one date and a range shows two, in the UK's
        // day/month/year form.
        assertEquals(
            listOf("24/12/2026" to "Closed", "27/12/2026 - 28/12/2026" to "10:00 - 14:00"),
            state.exceptions.map { it.dates to it.hours }
        )
    }

    @Test
    fun todaysHoursAreThoseOfAnExceptionTakingInTodayElseTheWeekdays() {
        val hours = openingHoursModelImpl(Observable.just(Optional(club))).first.blockingFirst()

        // 28 December 2026 is a Monday, within the second exception; 21 December is the Monday before.
        assertEquals("10:00 - 14:00", todayOpeningHours(club, hours, Instant.parse("2026-12-28T12:00:00Z")))
        // Outside both exceptions, the Monday row's hours apply.
        assertEquals("06:00 - 22:00", todayOpeningHours(club, hours, Instant.parse("2026-12-21T12:00:00Z")))
    }
}
