package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.enabled
import org.threeten.bp.Instant

enum class UnitSystem { METRIC, IMPERIAL }

/**
 * The units distances and weights are shown in, chosen in the settings and stored.
 */
data class Units(val unitSystem: UnitSystem = UnitSystem.METRIC)

/**
 * Which clubs the clubs list and map show, chosen on the clubs filter screen and stored.
 */
enum class ClubsFilterType { ALL_CLUBS, FAVOURITE_CLUBS, MY_MEMBERSHIP }

/**
 * The part of the gym's data a refresh asks for.
 */
sealed class DataType {
    object All : DataType()
    object AccountSettings : DataType()
    object Classes : DataType()
    object Clubs : DataType()
    object Dashboard : DataType()
    object Trainers : DataType()
}

/**
 * Which classes the classes list shows: those starting from startTime until endTime, of the tag's
 * type and at the selected clubs; null means no limit.
 */
data class ClassesFilter(
    val startTime: Instant? = null,
    val endTime: Instant? = null,
    val tag: DbClassesTag? = null,
    val selectedClubsIds: List<Long>? = null
)

/**
 * Features a company switches on or off for its members, by the name the API gives them in
 * [DbFeatureSetting.featureName].
 */
enum class DynamicFeature {
    CLASSES,
    CLASSES_RATINGS,
    FACILITY_BOOKING,
    FAMILY_BOOKING,
    GOALS,
    MOBILE_CHECK_IN,
    PAYMENTS_PRODUCTS,
    PERFECT_SCORE,
    PERSONAL_TRAININGS,
    REFERRALS,
    WHO_IS_IN
}

fun List<DbFeatureSetting>.isClassesRatingEnabled() = enabled(DynamicFeature.CLASSES_RATINGS)

fun List<DbFeatureSetting>.isWhoIsInEnabled() = enabled(DynamicFeature.WHO_IS_IN)
