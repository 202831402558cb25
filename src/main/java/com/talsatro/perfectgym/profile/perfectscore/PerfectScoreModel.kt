/*
 * Builds the perfect score state from this month's points, the member's level, all levels, the
 * settings and the loading flag. Refresh and the dismissal of the calculation notice become app
 * events.
 */
package com.talsatro.perfectgym.profile.perfectscore

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Takes the five streams from the app's perfect score output.
 */
fun perfectScoreModelImpl(appModelOutput: AppModelOutput, eventS: Observable<PerfectScore.Event>): Pair<Observable<PerfectScore.State>, Observable<AppEvent>> =
    with(appModelOutput.perfectScore) {
        perfectScoreModelImpl(currentMonthScore, currentLevelS, levelTypesS, settingsS, isLoadingS, eventS)
    }

/**
 * This month's points, the member's level among all the levels, and the notice of the new
 * calculation until it is dismissed (the settings keep that).
 */
fun perfectScoreModelImpl(
    monthScoreS: Observable<Int>,
    levelS: Observable<Optional<DbPerfectScoreLevel>>,
    levelTypesS: Observable<List<PerfectScoreLevelType>>,
    settingsS: Observable<DbPerfectScoreSettings>,
    isLoadingS: Observable<Boolean>,
    eventS: Observable<PerfectScore.Event>
): Pair<Observable<PerfectScore.State>, Observable<AppEvent>> {
    // The level starts empty and the notice flag starts false, so a state can appear before they
    // load. The points, the levels and the loading flag have no start value, so no state is
    // emitted until each of them has emitted.
    val stateS = Observables.combineLatest(
        monthScoreS,
        levelS.startWith(Optional(null)),
        levelTypesS,
        settingsS.map { it.showChangeCalculationModal }.startWith(false),
        isLoadingS
    ) { score, (level), levels, showCalculationChange, isLoading ->
        PerfectScore.State(score, level?.type, levels, showCalculationChange, isLoading)
    }
    // Dismissing sends ChangeSettings(false); the notice stays in the state until settingsS
    // reports showChangeCalculationModal as false.
    val appEventS = Observable.merge<AppEvent>(
        eventS.ofType<PerfectScore.Event.Refresh>().map { AppEvent.User.PerfectScore.Refresh },
        eventS.ofType<PerfectScore.Event.DismissCalculationChange>().map { AppEvent.User.PerfectScore.ChangeSettings(false) }
    )
    return stateS to appEventS
}
