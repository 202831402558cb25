package com.talsatro.perfectgym.units

import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units

private const val DISTANCE = 1L
private const val DURATION = 2L
private const val CALORIES = 3L
private const val METRES_IN_KM = 1000.0
private const val METRES_IN_MILE = 1609.344

/**
 * A goal's target with its unit, by what the goal counts (the API's targetActivityGoal): a distance
 * (metres, shown in km or mi as the units say), a time (minutes), energy (kcal), or else a count
 * (of workouts). A number longer than maxLength characters is shown without decimals. The activity
 * type doesn't change the unit.
 */
@Suppress("UNUSED_PARAMETER")
fun formatTarget(targetActivityGoal: Long, activityType: Long, targetValue: Long, maxLength: Int, units: Units): String = when (targetActivityGoal) {
    DISTANCE -> {
        val imperial = units.unitSystem == UnitSystem.IMPERIAL
        val value = targetValue / if (imperial) METRES_IN_MILE else METRES_IN_KM
        "%.1f".format(value).let { if (it.length > maxLength) "%.0f".format(value) else it } + if (imperial) " mi" else " km"
    }
    DURATION -> "$targetValue min"
    CALORIES -> "$targetValue kcal"
    else -> targetValue.toString()
}
