/*
 * Shows either the current goal's dashboard or a no-goal view, depending on whether the state
 * holds a goal. Swipe-to-refresh, both set-goal buttons and the dashboard's end button become Goal
 * events. The bottom bar is exposed for the activity to bind separately.
 */
package com.talsatro.perfectgym.profile.goal

import android.content.Context
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.GoalScreenBinding
import com.talsatro.perfectgym.profile.setupBack
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

class GoalScreen(context: Context) : LinearLayout(context), PGView<Goal.State, Goal.Event> {

    init {
        orientation = VERTICAL
        inflate(R.layout.goal_screen, true)
    }

    private val binding = GoalScreenBinding.bind(this).apply {
        toolbar.setupBack(R.string.goal_title)
        setNewGoalButton.text = DI.translate(R.string.goal_set_new)
        noGoalView.noGoalText.text = DI.translate(R.string.goal_none)
        noGoalView.noGoalDescription.text = DI.translate(R.string.goal_none_description)
        noGoalView.setGoalButton.text = DI.translate(R.string.goal_set)
        // The dashboard's only button is used here to end the goal.
        goalView.goalDashboard.binding.fullProgressDashboardButton.text = DI.translate(R.string.goal_end)
    }

    /**
     * The bottom bar sits inside the no-goal view, so the activity binds it there.
     */
    val bottomNavigation: BottomNavigationBar get() = binding.noGoalView.bottomNavigation

    /**
     * The header's new-goal button and the no-goal view's button emit the same SetNewGoal event.
     */
    override val events: Observable<Goal.Event> = Observable.mergeArray(
        binding.goalsSwipeToRefresh.throttledRefreshes().map { Goal.Event.Refresh },
        Observable.merge(binding.setNewGoalButton.throttledClicks(), binding.noGoalView.setGoalButton.throttledClicks()).map { Goal.Event.SetNewGoal },
        binding.goalView.goalDashboard.binding.fullProgressDashboardButton.throttledClicks().map { Goal.Event.End }
    )

    override fun render(state: Goal.State?) {
        val goal = state?.goal
        // The state only holds a goal or no goal, so one of the two views is shown at a time.
        binding.goalOrNoGoal.show(if (goal != null) binding.goalView.root else binding.noGoalView.root)
        // The header's new-goal button appears only while a goal exists, because the no-goal view
        // has its own button.
        binding.setNewGoalButton.setVisible(goal != null)
        with(binding.goalView.goalDashboard.binding) {
            fullProgressDashboardNameView.text = goal?.name
            fullProgressDashboardTargetView.text = goal?.target
            // The percent is scaled to 0..1 for the progress view: 70 gives 0.7, and no goal gives
            // 0.
            fullProgressView.binding.progressView.progress = (goal?.percent ?: 0) / 100f
            fullProgressView.binding.progressTextView.text = goal?.let { "${it.percent}%" }
            fullProgressView.binding.subtitleBottomTextView.text = goal?.done
            // End is enabled only for a known state that is not busy. A null state disables it.
            fullProgressDashboardButton.isEnabled = state?.isBusy == false
        }
        // A null state stops the refresh spinner.
        binding.goalsSwipeToRefresh.isRefreshing = state?.isRefreshing == true
    }
}
