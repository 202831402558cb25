package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.home.tiles.PerfectScoreTile
import com.talsatro.perfectgym.home.tiles.UpcomingClassesTile
import com.talsatro.perfectgym.widget.CompanyView
import com.talsatro.perfectgym.widget.HomeTileHolder

/*
 * What each home tile draws of the home state; a null state hides the tile.
 */

internal fun Home.State?.toTileHolderState(): HomeTileHolder.State? =
    this?.let { HomeTileHolder.State(buyProductsEnabled, mobileCheckInEnabled, personalTrainingEnabled, facilityBookingEnabled, familyBookingEnabled) }

/**
 * Hidden while the classes feature is off.
 */
internal fun Home.State?.toUpcomingClassesState(): UpcomingClassesTile.State? =
    this?.takeIf { it.classesEnabled }?.let { UpcomingClassesTile.State(it.upcomingClasses) }

internal fun Home.State?.toPerfectScoreState(): PerfectScoreTile.State? =
    this?.let { PerfectScoreTile.State(perfectScore, perfectScoreLevelType) }

/**
 * A membership in the drawer: the company's logo and name over its clubs' names.
 */
internal fun renderItem(view: CompanyView, item: Home.CompanyItem) = view.run {
    title = item.companyName
    subtitle = item.clubs.joinToString { it.name }
    logoUrl = item.companyLogoUrl
}
