/*
 * Home goal tile. A null state shows the set-goal prompt; a goal shows its progress gauge. Each of
 * the two tappable areas emits its own event.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.HomeGoalTileBinding
import com.talsatro.perfectgym.home.Home
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * Which area of the goal tile was tapped: the set-goal button or the progress layout.
 */
sealed class GoalTileEvent {
    object SetGoalClicked : GoalTileEvent()
    object GoalProgressClicked : GoalTileEvent()
}

/**
 * The member's goal as a gauge of its progress, or, without a goal, an invitation to set one.
 */
class GoalGaugeTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
    PGView<Home.GoalProgressData, GoalTileEvent> {

    private val binding = HomeGoalTileBinding.inflate(LayoutInflater.from(context), this)
    override val events: Observable<GoalTileEvent> = Observable.merge(
        binding.setGoalButton.throttledClicks().map { GoalTileEvent.SetGoalClicked },
        binding.goalProgressLayout.throttledClicks().map { GoalTileEvent.GoalProgressClicked }
    )

    init {
        binding.setGoalButton.text = DI.translate(R.string.android_home_set_goal)
    }

    override fun render(state: Home.GoalProgressData?) {
        // Exactly one of the two layouts is visible at a time, decided by whether a goal exists.
        binding.noGoalLayout.isVisible = state == null
        binding.goalProgressLayout.isVisible = state != null
        binding.goalProgressPercent.text = state?.let { "${it.progressPercent}%" }
        binding.goalProgressTitle.text = state?.name
        binding.goalProgressDescription.text = state?.target
        // The gauge takes a fraction, so 45 percent becomes 0.45; no goal gives 0.
        binding.progressView.progress = (state?.progressPercent ?: 0) / 100f
    }
}
