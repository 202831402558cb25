/*
 * Stores the token, device token registration id, club filter and selections, the club for
 * products, activity types and unit system in the default SharedPreferences, with one typed
 * repository per property. Each repository pairs those preferences with its own converter. Strings
 * and string lists use a plain Moshi. ClubsFilterType and Units use a Moshi with a custom adapter,
 * and the club id list uses LongListAdapter. Every getter reads, and every setter writes, straight
 * through its repository under a fixed key.
 */
package com.talsatro.perfectgym.datastore

import android.content.Context
import android.preference.PreferenceManager
import com.talsatro.android.commons.sharedpreferences.SharedPreferenceRepository
import com.talsatro.android.commons.sharedpreferences.createSharedPrefs
import com.talsatro.android.commons.sharedpreferences.moshiadapter.moshiConverterAdapter
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.ClubsFilterTypeJsonAdapter
import com.talsatro.perfectgym.util.LongListAdapter
import com.talsatro.perfectgym.util.UnitSystemJsonAdapter
import com.squareup.moshi.Moshi

/**
 * All seven keys go into the same default preferences file, so each must stay distinct or one
 * property would overwrite another's stored value.
 */
private const val TOKEN_KEY = "token"
private const val DEVICE_TOKEN_REGISTRATION_ID_KEY = "deviceTokenRegistrationId"
private const val SELECTED_CLUBS_FILTER_KEY = "clubsFilter"
private const val SELECTED_CLUBS_IDS_KEY = "clubsIds"
private const val SELECTED_CLUB_ID_FOR_PRODUCTS_KEY = "clubsIdForProducts"
private const val SELECTED_ACTIVITY_TYPES_KEY = "activityTypes"
private const val UNITS_KEY = "units"

class PerfectGymDataStoreImpl(context: Context) : PerfectGymDataStore {

    /**
     * Each repository builds its own Moshi instance, and a String needs no custom adapter, so a
     * bare builder is enough here.
     */
    private val tokenRepository: SharedPreferenceRepository<String> = with(context) {
        val tokenMoshi = Moshi.Builder().build()
        val tokenAdapter = moshiConverterAdapter<String>(tokenMoshi)
        createSharedPrefs<String>({ PreferenceManager.getDefaultSharedPreferences(context) }, tokenAdapter)
    }

    private val deviceTokenRegistrationIdRepository: SharedPreferenceRepository<String> = with(context) {
        val deviceTokenRegistrationIdMoshi = Moshi.Builder().build()
        val deviceTokenRegistrationIdAdapter =
            moshiConverterAdapter<String>(deviceTokenRegistrationIdMoshi)
        createSharedPrefs<String>({ PreferenceManager.getDefaultSharedPreferences(context) }, deviceTokenRegistrationIdAdapter)
    }

    private val selectedClubsFilterRepository: SharedPreferenceRepository<ClubsFilterType> = with(context) {
        // ClubsFilterTypeJsonAdapter is registered so this Moshi converts ClubsFilterType values
        // through it.
        val clubFilterMoshi = Moshi.Builder().add(ClubsFilterTypeJsonAdapter).build()
        val clubsFilterAdapter = moshiConverterAdapter<ClubsFilterType>(clubFilterMoshi)

        createSharedPrefs<ClubsFilterType>({ PreferenceManager.getDefaultSharedPreferences(context) }, clubsFilterAdapter)
    }

    private val selectedClubsIdsRepository: SharedPreferenceRepository<List<Long>> = with(context) {

        // The Long list is converted by LongListAdapter directly, without Moshi, unlike every
        // other repository in this class.
        val clubsIdsAdapter = LongListAdapter
        createSharedPrefs<List<Long>>({ PreferenceManager.getDefaultSharedPreferences(context) }, clubsIdsAdapter)
    }

    /**
     * The repository is typed as String rather than Long, and the property below does the number
     * conversion; for example, 42L is written as "42" and read back as 42.
     */
    private val selectedClubIdForProductsRepository: SharedPreferenceRepository<String> = with(context) {
        val clubsIdForProductsMoshi = Moshi.Builder().build()
        val clubsIdsForProductsAdapter = moshiConverterAdapter<String>(clubsIdForProductsMoshi)

        createSharedPrefs<String>({ PreferenceManager.getDefaultSharedPreferences(context) }, clubsIdsForProductsAdapter)
    }

    private val selectedActivityTypesRepository: SharedPreferenceRepository<List<String>> = with(context) {
        val activityTypesMoshi = Moshi.Builder().build()
        val activityTypesAdapter = moshiConverterAdapter<List<String>>(activityTypesMoshi)
        createSharedPrefs<List<String>>({ PreferenceManager.getDefaultSharedPreferences(context) }, activityTypesAdapter)
    }

    private val unitsRepository: SharedPreferenceRepository<Units> = with(context) {
        // UnitSystemJsonAdapter is registered so Units values go through it when stored and read.
        val unitsMoshi = Moshi.Builder().add(UnitSystemJsonAdapter).build()
        val unitsAdapter = moshiConverterAdapter<Units>(unitsMoshi)
        createSharedPrefs<Units>({ PreferenceManager.getDefaultSharedPreferences(context) }, unitsAdapter)
    }

    /**
     * The getters and setters below go straight to their repository on every access, and nothing
     * is cached in this class, so each read repeats the preference lookup.
     */
    override var token: String?
        get() = tokenRepository.read(TOKEN_KEY)
        set(token) = tokenRepository.write(TOKEN_KEY, token)

    override var deviceTokenRegistrationId: String?
        get() = deviceTokenRegistrationIdRepository.read(DEVICE_TOKEN_REGISTRATION_ID_KEY)
        set(deviceTokenRegistrationId) =
            deviceTokenRegistrationIdRepository.write(DEVICE_TOKEN_REGISTRATION_ID_KEY, deviceTokenRegistrationId)

    override var selectedClubsFilter: ClubsFilterType?
        get() = selectedClubsFilterRepository.read(SELECTED_CLUBS_FILTER_KEY)
        set(value) = selectedClubsFilterRepository.write(SELECTED_CLUBS_FILTER_KEY, value)

    override var selectedClubsIds: List<Long>?
        get() = selectedClubsIdsRepository.read(SELECTED_CLUBS_IDS_KEY)
        set(value) = selectedClubsIdsRepository.write(SELECTED_CLUBS_IDS_KEY, value)

    // Stored as a string and converted back to a number on read
    override var selectedClubIdForProducts
        get() = selectedClubIdForProductsRepository.read(SELECTED_CLUB_ID_FOR_PRODUCTS_KEY)?.toLong()
        set(value) = selectedClubIdForProductsRepository.write(SELECTED_CLUB_ID_FOR_PRODUCTS_KEY, value?.toString())

    /**
     * toList returns a new List built from what the repository decoded, so callers never hold the
     * decoded instance itself, while null stays null.
     */
    override var selectedActivityTypes
        get() = selectedActivityTypesRepository.read(SELECTED_ACTIVITY_TYPES_KEY)?.toList()
        set(value) = selectedActivityTypesRepository.write(SELECTED_ACTIVITY_TYPES_KEY, value)

    /**
     * Units follows the same read and write pattern under UNITS_KEY, using the Moshi adapter set
     * up in unitsRepository.
     */
    override var units: Units?
        get() = unitsRepository.read(UNITS_KEY)
        set(value) = unitsRepository.write(UNITS_KEY, value)
}
