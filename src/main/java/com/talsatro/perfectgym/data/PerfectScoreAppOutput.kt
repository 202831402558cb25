package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The perfect score: every level, the points of this month, the member's level, the screen's
 * settings, whether scores are being fetched, and each change to the database.
 */
data class PerfectScoreAppOutput(
    val levelTypesS: Observable<List<PerfectScoreLevelType>>,
    val currentMonthScore: Observable<Int>,
    val currentLevelS: Observable<Optional<DbPerfectScoreLevel>>,
    val settingsS: Observable<DbPerfectScoreSettings>,
    val isLoadingS: Observable<Boolean>,
    val dbChangeS: Observable<Unit>
)
