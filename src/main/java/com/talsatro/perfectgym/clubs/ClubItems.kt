package com.talsatro.perfectgym.clubs

import android.location.Location
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The clubs as list items, with the user's favourites, and the nearest first once the user's
 * location is known.
 */
fun clubItemsS(
    clubsS: Observable<List<DbClub>>,
    favouriteClubS: Observable<Set<Long>>,
    locationS: Observable<Optional<Location>>,
    unitsS: Observable<Units>
): Observable<List<ClubItem>> =
    Observables.combineLatest(clubsS, favouriteClubS, locationS, unitsS) { clubs, favourites, location, units ->
        clubs.toClubItems(favourites, location.value, units)
    }

/**
 * The clubs the clubs filter lets through as list items, as the clubs list and the map show them.
 */
val AppModelOutput.currentClubItemsS: Observable<List<ClubItem>>
    get() = clubItemsS(clubs.currentListS, clubs.favouriteClubS, locationS, unitsS)

/**
 * Sorted by distance from [location] when there is one, then by name.
 */
fun List<DbClub>.toClubItems(favouriteIds: Set<Long>, location: Location?, units: Units): List<ClubItem> =
    map { club -> club to location?.metresTo(club) }
        .sortedWith(compareBy({ it.second }, { it.first.name }))
        .map { (club, metres) ->
            ClubItem(club.id, club.name, club.address, metres?.formatDistance(units), club.id in favouriteIds, club.latitude, club.longitude)
        }

val DbClub.address: String get() = listOfNotNull(line1, line2, postalCode, city).joinToString(", ")

private fun Location.metresTo(club: DbClub): Float =
    FloatArray(1).also { Location.distanceBetween(latitude, longitude, club.latitude, club.longitude, it) }[0]

private fun Float.formatDistance(units: Units): String =
    if (units.unitSystem == UnitSystem.IMPERIAL) "%.1f mi".format(this / METRES_IN_MILE) else "%.1f km".format(this / METRES_IN_KM)

private const val METRES_IN_MILE = 1609.344f
private const val METRES_IN_KM = 1000f
