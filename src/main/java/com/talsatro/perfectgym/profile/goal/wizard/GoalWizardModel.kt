/*
 * Runs the goal wizard as a state machine over the screen's events. A scan keeps the current step
 * and the choices made so far. That choice is combined with the units, the tracking services and
 * the busy flag into the state. Set-goal events read the latest choice and units to build a create
 * request, or nothing when the input is not valid.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.profile.activities.ActivityType
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.GoalType
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.Step
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Goals are counted per week (the API's goalTimePeriod).
 */
private const val GOAL_TIME_PERIOD_WEEK = 1L
/**
 * Metres per kilometre and per international mile, used to send distance targets in metres.
 */
private const val METRES_IN_KM = 1000.0
private const val METRES_IN_MILE = 1609.344

/**
 * Reads the tracking services, the units and the busy flag from the app model's goal part and
 * passes them to the overload below.
 */
fun goalWizardModelImpl(appModelOutput: AppModelOutput, eventS: Observable<GoalWizard.Event>): Pair<Observable<GoalWizard.State>, Observable<AppEvent>> =
    goalWizardModelImpl(appModelOutput.goals.trackingServicesS, appModelOutput.unitsS, appModelOutput.goals.goalInProgressS, eventS)

/**
 * Steps through the activity, the kind of goal and its target; back goes a step back. A target
 * that is not a positive number sets no goal.
 */
fun goalWizardModelImpl(
    trackingServicesS: Observable<List<TrackingServiceWithConfigurations>>,
    unitsS: Observable<Units>,
    isBusyS: Observable<Boolean>,
    eventS: Observable<GoalWizard.Event>
): Pair<Observable<GoalWizard.State>, Observable<AppEvent>> {
    // The seed makes the first state the activity step with nothing chosen. Choosing an activity
    // clears any goal type picked before.
    val choiceS = eventS
        .scan(Choice(Step.ACTIVITY, null, null)) { choice, event ->
            when (event) {
                is GoalWizard.Event.ChooseActivity -> Choice(Step.GOAL_TYPE, event.type, null)
                is GoalWizard.Event.ChooseGoalType -> choice.copy(step = Step.DETAILS, goalType = event.type)
                is GoalWizard.Event.Back -> choice.copy(step = Step.values()[(choice.step.ordinal - 1).coerceAtLeast(0)])
                is GoalWizard.Event.SetGoal -> choice
            }
        }
        .replay(1)
        .autoConnect()
    // With no goal type yet, the unit is empty. With no activity, the app list is empty.
    val stateS = Observables.combineLatest(choiceS, unitsS, trackingServicesS, isBusyS) { choice, units, services, isBusy ->
        GoalWizard.State(choice.step, choice.activity, choice.goalType, choice.goalType?.unit(units).orEmpty(), choice.activity?.trackedBy(services).orEmpty(), isBusy)
    }
    // A SetGoal event reads the latest choice and units. A null param is wrapped in Optional and
    // dropped by filterNotNull, so nothing is emitted for it.
    val setGoalS = eventS.ofType<GoalWizard.Event.SetGoal>()
        .withLatestFrom(choiceS, unitsS) { event, choice, units -> Optional(createGoalParam(choice, event.target, units)) }
        .filterNotNull()
        .map { AppEvent.User.Goal.Create(it) }
    return stateS to setGoalS.cast(AppEvent::class.java)
}

/**
 * The wizard's current step and picks so far.
 */
internal data class Choice(val step: Step, val activity: ActivityType?, val goalType: GoalType?)

/**
 * The goal to create from the choices and the target typed: a distance in km or miles (as the
 * units say) is sent in metres, anything else as typed.
 */
internal fun createGoalParam(choice: Choice, target: String, units: Units): CreateGoalParam? {
    /**
     * Without an activity or goal type, no goal can be built.
     */
    val activity = choice.activity ?: return null
    val goalType = choice.goalType ?: return null
    /**
     * A comma is taken as the decimal separator, so "5,5" gives 5.5. "0", negatives and unparsable
     * text return null.
     */
    val value = target.replace(',', '.').toDoubleOrNull()?.takeIf { it > 0 } ?: return null
    /**
     * For example, 5 km gives 5000.0 m, and 3 mi with imperial units gives 4828.032 m. A
     * non-distance value such as 30 min stays 30.
     */
    val apiValue = if (goalType == GoalType.DISTANCE) value * if (units.unitSystem == UnitSystem.IMPERIAL) METRES_IN_MILE else METRES_IN_KM else value
    /**
     * Math.round gives a Long, so 4828.032 is sent as 4828 and 2.5 workouts as 3.
     */
    return CreateGoalParam(activity.code, goalType.code, GOAL_TIME_PERIOD_WEEK, Math.round(apiValue))
}

/**
 * The unit shown next to the target. Distance follows the unit system in the same way as
 * createGoalParam, so the number is read in the unit it is shown with.
 */
private fun GoalType.unit(units: Units): String = when (this) {
    GoalType.DISTANCE -> if (units.unitSystem == UnitSystem.IMPERIAL) "mi" else "km"
    GoalType.DURATION -> "min"
    GoalType.CALORIES -> "kcal"
    GoalType.WORKOUTS -> DI.translate(R.string.goal_unit_workouts)
}

/**
 * The connected services that track this activity.
 */
private fun ActivityType.trackedBy(services: List<TrackingServiceWithConfigurations>) = services
    .filter { service -> service.connection?.isConnected == true && service.activities.any { it.activityType == code && !it.isDeleted } }
    .map { it.trackingService.type }
