/*
 * Checks the goal model's percent and the goal wizard's create event, each built on plain
 * Observables. percentOf builds a goal with a target of 10000, the given status and given progress
 * values, and reads the percent from the first state. created runs the wizard through running,
 * distance and a target, then returns every app event it produced.
 */
package com.talsatro.perfectgym.profile.goal

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.GoalStatus
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.profile.activities.ActivityType
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard
import com.talsatro.perfectgym.profile.goal.wizard.goalWizardModelImpl
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class GoalTest {

    private fun percentOf(status: Long, vararg progresses: Pair<Long, Long>): Int? {
        // The target is 10000, so a value of 2500 is 25 percent.
        val goal = DbGoal(1, 0, false, "Run 10 km", status, 1, 1, 1, 10000, "2024-01-01T00:00:00Z", null, null)
        // Each pair is an iteration and that period's value.
        val withProgresses = GoalWithProgresses(goal, progresses.map { (iteration, value) -> DbGoalProgress(iteration, 0, false, 1, iteration, value) })
        // Screen events never arrive, so the first state reflects only the goal, in the default
        // Units.
        return goalModelImpl(Observable.just(Optional(withProgresses)), Observable.just(Units()), Observable.just(false), Observable.never())
            .first.blockingFirst().goal?.percent
    }

    /** The progress is the latest period's share of the target, at most 100; a completed goal is at 100. */
    @Test
    fun progressCountsTheLatestPeriodUpToTheTarget() {
        // No progress gives 0.
        assertEquals(0, percentOf(0))
        // Iteration 2 is the latest, and 2500 of 10000 gives 25; iteration 1's 9000 is not
        // counted.
        assertEquals(25, percentOf(0, 1L to 9000L, 2L to 2500L))
        // 12000 of 10000 would be 120, capped at 100.
        assertEquals(100, percentOf(0, 1L to 12000L))
        // No progress at all, yet the completed status gives 100.
        assertEquals(100, percentOf(GoalStatus.Completed))
    }

    /** A distance typed in the wizard is sent in metres of the units in use; a target that is no number sets no goal. */
    @Test
    fun wizardSendsADistanceInMetres() {
        fun created(units: Units, target: String): List<AppEvent> {
            val eventS = PublishRelay.create<GoalWizard.Event>()
            val appEvents = goalWizardModelImpl(Observable.just(emptyList()), Observable.just(units), Observable.just(false), eventS).second.test()
            eventS.accept(GoalWizard.Event.ChooseActivity(ActivityType.RUNNING))
            eventS.accept(GoalWizard.Event.ChooseGoalType(GoalWizard.GoalType.DISTANCE))
            eventS.accept(GoalWizard.Event.SetGoal(target))
            return appEvents.values()
        }
        // 5 km in the default units is sent as 5000 metres.
        assertEquals(listOf(AppEvent.User.Goal.Create(CreateGoalParam(1, 1, 1, 5000))), created(Units(), "5"))
        // 5 miles in imperial units is 5 × 1609.344 = 8046.72 metres, sent rounded as 8047.
        assertEquals(listOf(AppEvent.User.Goal.Create(CreateGoalParam(1, 1, 1, 8047))), created(Units(UnitSystem.IMPERIAL), "5"))
        // A target that is not a number produces no app event at all.
        assertEquals(emptyList<AppEvent>(), created(Units(), "five"))
    }
}
