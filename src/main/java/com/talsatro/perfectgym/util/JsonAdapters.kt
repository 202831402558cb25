package com.talsatro.perfectgym.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.talsatro.android.commons.sharedpreferences.SharedPreferenceAdapter
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Reads the API's ISO date-times with offset as instants; writes them in UTC.
 */
object InstantJsonAdapter {
    @FromJson
    fun fromJson(json: String): Instant = OffsetDateTime.parse(json).toInstant()

    @ToJson
    fun toJson(instant: Instant): String = instant.toString()
}

/**
 * Reads dates as ISO local dates ("2020-12-31").
 */
object LocalDateJsonAdapter {
    @FromJson
    fun fromJson(json: String): LocalDate = LocalDate.parse(json)

    @ToJson
    fun toJson(date: LocalDate): String = date.toString()
}

object ClubsFilterTypeJsonAdapter {
    @FromJson
    fun fromJson(json: String): ClubsFilterType = ClubsFilterType.valueOf(json)

    @ToJson
    fun toJson(type: ClubsFilterType): String = type.name
}

/**
 * Stores the units as the name of their unit system.
 */
object UnitSystemJsonAdapter {
    @FromJson
    fun fromJson(json: String): Units = Units(UnitSystem.valueOf(json))

    @ToJson
    fun toJson(units: Units): String = units.unitSystem.name
}

/**
 * Stores a list of ids as one comma-separated string.
 */
object LongListAdapter : SharedPreferenceAdapter<List<Long>> {
    override fun toPreference(value: List<Long>): String = value.joinToString(",")

    override fun fromPreference(preference: String): List<Long> = preference.split(',').mapNotNull { it.toLongOrNull() }
}
