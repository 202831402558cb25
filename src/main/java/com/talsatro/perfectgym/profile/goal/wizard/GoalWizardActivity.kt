/*
 * Hosts the goal wizard and handles back itself. It tracks from the model's states whether the
 * activity step is showing. If not, it sends a Back event to the model instead of leaving.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.disposeOnDestroy
import com.talsatro.perfectgym.util.PgAppCompatActivity

class GoalWizardActivity : PgAppCompatActivity() {

    private val model = DI.provideGoalWizardModel()
    private val screen by lazy { GoalWizardScreen(this) }

    /**
     * Back closes the wizard from its first step, and goes a step back from the others.
     */
    private var isFirstStep = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
        // Until the first state arrives, the flag stays true, so back closes the wizard.
        model.states.subscribe { isFirstStep = it.step == GoalWizard.Step.ACTIVITY }.disposeOnDestroy(this)
    }

    override fun onBackPressed() {
        // Back goes through the model's event relay, so the step change comes back as a normal
        // state.
        if (isFirstStep) super.onBackPressed() else model.events.accept(GoalWizard.Event.Back)
    }
}
