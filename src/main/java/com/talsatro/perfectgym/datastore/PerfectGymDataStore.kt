/*
 * Declares the persisted settings, each nullable and both readable and writable: the tokens, club
 * filter and selections, the club for products, activity types and units.
 */
package com.talsatro.perfectgym.datastore

import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.Units

interface PerfectGymDataStore {

    var token: String?

    var deviceTokenRegistrationId: String?

    var selectedClubsFilter: ClubsFilterType?
    var selectedClubsIds: List<Long>?

    var selectedClubIdForProducts: Long?
    var selectedActivityTypes: List<String>?

    var units: Units?
}
