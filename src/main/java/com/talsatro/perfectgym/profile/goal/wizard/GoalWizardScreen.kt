/*
 * Shows one wizard step at a time: activity types, goal types, or the details form with the
 * set-goal button. Both lists are filled once at construction with every enum value. Row clicks go
 * through a relay into events. render picks the step's view and fills the details from the choices
 * in the state.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import android.content.Context
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ActivityTypeItemBinding
import com.talsatro.perfectgym.databinding.GoalTypeItemBinding
import com.talsatro.perfectgym.databinding.GoalWizardScreenBinding
import com.talsatro.perfectgym.profile.activities.ActivityType
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.GoalType
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.Step
import com.talsatro.perfectgym.profile.holder
import com.talsatro.perfectgym.profile.setupBack
import com.talsatro.perfectgym.profile.showItems
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class GoalWizardScreen(context: Context) : LinearLayout(context), PGView<GoalWizard.State, GoalWizard.Event> {

    init {
        orientation = VERTICAL
        inflate(R.layout.goal_wizard_screen, true)
    }

    /**
     * Row clicks are pushed here, because the rows are bound after events is built.
     */
    private val chosenS = PublishRelay.create<GoalWizard.Event>()

    private val binding = GoalWizardScreenBinding.bind(this).apply {
        toolbar.setupBack(R.string.goal_wizard_title)
        goalWizardSetGoalButton.text = DI.translate(R.string.goal_set)
        goalWizardDialog.render(null)
        // The row binder is applied to every ActivityType value in enum order, once, at
        // construction.
        activityTypeRecycler.showItems(R.layout.activity_type_item) { view ->
            val item = ActivityTypeItemBinding.bind(view)
            holder<ActivityType>(view) { type ->
                item.activityTypeItemName.text = DI.translate(type.title)
                // The listener is set on each bind, so a reused row emits the type it shows now.
                view.setOnClickListener { chosenS.accept(GoalWizard.Event.ChooseActivity(type)) }
            }
        }(ActivityType.values().toList())
        // The goal type list is built the same way, with a title and a description per row.
        goalTypeRecycler.showItems(R.layout.goal_type_item) { view ->
            val item = GoalTypeItemBinding.bind(view)
            holder<GoalType>(view) { type ->
                item.goalTypeItemName.text = DI.translate(type.title)
                item.goalTypeItemDescription.text = DI.translate(type.description)
                view.setOnClickListener { chosenS.accept(GoalWizard.Event.ChooseGoalType(type)) }
            }
        }(GoalType.values().toList())
        with(goalDetailsView.binding) {
            goalDetailsGoalName.hint = DI.translate(R.string.goal_details_name)
            goalDetailsTarget.hint = DI.translate(R.string.goal_details_target)
            goalDetailsTrackingApp.hint = DI.translate(R.string.goal_details_tracking_apps)
            // The name and the tracking apps come from the state and cannot be edited. Only the
            // target is typed.
            goalDetailsGoalNameEditText.isEnabled = false
            goalDetailsTrackingAppEditText.isEnabled = false
        }
    }

    override val events: Observable<GoalWizard.Event> = Observable.merge(
        chosenS,
        binding.goalWizardSetGoalButton.throttledClicks().map { GoalWizard.Event.SetGoal(binding.goalDetailsView.binding.goalDetailsTargetEditText.text.toString()) }
    )

    override fun render(state: GoalWizard.State?) {
        // A null state shows the activity step.
        val step = state?.step ?: Step.ACTIVITY
        binding.goalWizardView.show(
            when (step) {
                Step.ACTIVITY -> binding.activityTypeRecycler
                Step.GOAL_TYPE -> binding.goalTypeRecycler
                Step.DETAILS -> binding.goalDetailsView
            }
        )
        // The set-goal button is shown only on the details step.
        binding.goalWizardSetGoalButton.setVisible(step == Step.DETAILS)
        // A null state keeps the button disabled.
        binding.goalWizardSetGoalButton.isEnabled = state?.isBusy == false
        binding.loader.root.setVisible(state?.isBusy == true)
        with(binding.goalDetailsView.binding) {
            // The translated activity and goal type titles are joined by " · ". With only an
            // activity chosen, just its title is used.
            val name = listOfNotNull(state?.activity?.title, state?.goalType?.title).joinToString(" · ") { DI.translate(it) }
            // The name is rewritten on every render. The field is disabled, so no typed text is
            // lost.
            goalDetailsGoalNameEditText.setText(name)
            goalDetailsType.text = name
            goalDetailsTargetUnit.text = state?.unit
            // App names are joined with ", ". None gives an empty field.
            goalDetailsTrackingAppEditText.setText(state?.trackingApps.orEmpty().joinToString())
        }
    }
}
