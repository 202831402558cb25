/*
 * Builds the goal screen's state from the stored goal, the units, a refreshing flag and the busy
 * flag. It turns the screen's refresh, set-new-goal and end events into app events. Progress is
 * taken from the latest non-deleted iteration and formatted in the units in use.
 */
package com.talsatro.perfectgym.profile.goal

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.GoalStatus
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.units.formatTarget
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.profile.isRefreshingS
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Reads the goal stream, the units and the busy flag from the app model and passes them to the
 * overload below.
 */
fun goalModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Goal.Event>): Pair<Observable<Goal.State>, Observable<AppEvent>> =
    goalModelImpl(appModelOutput.goals.goalS, appModelOutput.unitsS, appModelOutput.goals.goalInProgressS, eventS)

/**
 * The current goal's progress in the units in use; ending ends the goal shown.
 */
fun goalModelImpl(
    goalS: Observable<Optional<GoalWithProgresses>>,
    unitsS: Observable<Units>,
    isBusyS: Observable<Boolean>,
    eventS: Observable<Goal.Event>
): Pair<Observable<Goal.State>, Observable<AppEvent>> {
    val refreshS = eventS.ofType<Goal.Event.Refresh>()
    // With no goal, the progress is null, and the screen shows its no-goal view.
    val stateS = Observables.combineLatest(goalS, unitsS, isRefreshingS(refreshS, goalS), isBusyS) { goal, units, isRefreshing, isBusy ->
        Goal.State(goal.value?.toProgress(units), isRefreshing, isBusy)
    }
    // Refresh is forwarded as an app refresh, and setting a new goal opens the goal wizard screen.
    val appEventS = Observable.mergeArray(
        refreshS.map { AppEvent.User.Goal.Refresh },
        eventS.ofType<Goal.Event.SetNewGoal>().map { AppEvent.User.ChooseScreen(Screen.GOAL_WIZARD) },
        eventS.ofType<Goal.Event.End>().mapToLatestFrom(goalS).filterNotNull().map { AppEvent.User.Goal.End(it.goal.id) }
    )
    return stateS to appEventS.cast(AppEvent::class.java)
}

/**
 * What is done in the current period: the latest iteration's progress (none yet is 0).
 */
internal val GoalWithProgresses.doneValue: Long
    get() = progresses.filter { !it.isDeleted }.maxByOrNull { it.iteration }?.activityValue ?: 0

/**
 * The share of the target done in the current period, in percent, at most 100; a completed goal
 * is at 100.
 */
internal fun GoalWithProgresses.progressPercent(): Int = when {
    // A completed goal is checked first, so it shows 100 whatever its progress entries say.
    goal.status == GoalStatus.Completed -> 100
    // This guards the division below against a zero or negative target. Otherwise, 3500 done of
    // 5000 gives 70 and 6000 of 5000 is capped at 100. Long division truncates, so 999 of 1000
    // gives 99.
    goal.targetValue <= 0 -> 0
    else -> (doneValue * 100 / goal.targetValue).coerceAtMost(100).toInt()
}

/**
 * Done and target go through the same formatter with the same arguments apart from the value, so
 * both read in the same units.
 */
private fun GoalWithProgresses.toProgress(units: Units) = Goal.Progress(
    goal.id,
    goal.name,
    formatTarget(goal.targetActivityGoal, goal.activityType, doneValue, 10, units),
    formatTarget(goal.targetActivityGoal, goal.activityType, goal.targetValue, 10, units),
    progressPercent()
)
