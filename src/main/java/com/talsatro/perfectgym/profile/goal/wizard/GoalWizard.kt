package com.talsatro.perfectgym.profile.goal.wizard

import androidx.annotation.StringRes
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.profile.activities.ActivityType

interface GoalWizard {

    /**
     * What a goal counts, by the API's targetActivityGoal code.
     */
    enum class GoalType(val code: Long, @StringRes val title: Int, @StringRes val description: Int) {
        DISTANCE(1, R.string.goal_type_distance, R.string.goal_type_distance_description),
        DURATION(2, R.string.goal_type_duration, R.string.goal_type_duration_description),
        CALORIES(3, R.string.goal_type_calories, R.string.goal_type_calories_description),
        WORKOUTS(4, R.string.goal_type_workouts, R.string.goal_type_workouts_description)
    }

    enum class Step { ACTIVITY, GOAL_TYPE, DETAILS }

    sealed class Event {
        data class ChooseActivity(val type: ActivityType) : Event()
        data class ChooseGoalType(val type: GoalType) : Event()
        object Back : Event()
        data class SetGoal(val target: String) : Event()
    }

    /**
     * The step shown and the choices so far; in the details, the target's unit and the connected
     * apps that track the chosen activity.
     */
    data class State(
        val step: Step,
        val activity: ActivityType?,
        val goalType: GoalType?,
        val unit: String,
        val trackingApps: List<String>,
        val isBusy: Boolean
    )
}
