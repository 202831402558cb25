package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.parseDayOfWeek
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toInstant
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * The home tile's club: the member's home club, how many people are in and whether it is open
 * now; empty without a home club.
 */
data class HomeClubAppOutput(val homeClubInfoS: Observable<Optional<HomeClubInfo>>)

/**
 * The member's home club with its people count, checked against its opening hours at every tick
 * of the clock.
 */
fun homeClubAppModel(
    homeClubDetailsS: Observable<Optional<ClubDetails>>,
    peopleInClubsS: Observable<Map<Long, Long>>,
    currentTimeS: Observable<Instant>
): HomeClubAppOutput = HomeClubAppOutput(
    Observables.combineLatest(homeClubDetailsS, peopleInClubsS, currentTimeS) { club, people, now ->
        Optional(club.value?.let { HomeClubInfo(it.id, it.club.name, people[it.id], it.isOpenAt(now, DI.provideTimeZoneId())) })
    }
        .distinctUntilChanged()
        .shareStatesForever()
)

/**
 * An opening hours exception covering the moment decides alone; otherwise the hours of that day
 * of the week. As on the opening hours screen, 24/7 wins over closed, and missing times mean
 * closed.
 */
internal fun ClubDetails.isOpenAt(now: Instant, zoneId: ZoneId): Boolean {
    val time = now.atZone(zoneId)
    openingHoursExceptions.firstOrNull { !now.isBefore(it.dateFrom.toInstant()) && !now.isAfter(it.dateUntil.toInstant()) }
        ?.let { return !it.isClosed && time.toLocalTime().isBetween(it.openFrom, it.openUntil) }
    val day = openingHours.firstOrNull { parseDayOfWeek(it.dayOfWeekOrHoliday) == time.dayOfWeek } ?: return false
    return day.isOpen247 || !day.isClosed && time.toLocalTime().isBetween(day.openFrom, day.openUntil)
}

private fun LocalTime.isBetween(from: String?, until: String?) =
    from != null && until != null && !isBefore(LocalTime.parse(from)) && isBefore(LocalTime.parse(until))
