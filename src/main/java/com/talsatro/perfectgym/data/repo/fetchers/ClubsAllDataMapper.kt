/*
 * Maps an array of nine lists, such as the array a zip combiner receives, into one AllData by
 * position.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbClubLimit
import com.talsatro.perfectgym.data.DbClubPhoto
import com.talsatro.perfectgym.data.DbContact
import com.talsatro.perfectgym.data.DbEquipment
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.data.DbUrl
import io.reactivex.functions.Function

internal object ClubsAllDataMapper : Function<Array<Any?>, AllData> {
    /**
     * Index order must match the order of the sources: clubs first, opening hours exceptions last.
     * An array shorter than nine throws, and extra items are ignored. The casts check only for
     * List, so a misplaced source fails later, when its elements are read.
     */
    override fun apply(array: Array<Any?>): AllData = AllData(
        clubs = array[0] as List<DbClub>,
        clubsLimits = array[1] as List<DbClubLimit>,
        clubsPhotos = array[2] as List<DbClubPhoto>,
        clubsPhotosUrls = array[3] as List<DbUrl>,
        clubsContacts = array[4] as List<DbContact>,
        clubsEquipments = array[5] as List<DbEquipment>,
        favouriteClubs = array[6] as List<DbFavouriteClub>,
        clubsOpeningHours = array[7] as List<DbOpeningHours>,
        clubsOpeningHoursExceptions = array[8] as List<DbOpeningHoursExceptions>
    )
}
