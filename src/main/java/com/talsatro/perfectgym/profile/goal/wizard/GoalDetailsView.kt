package com.talsatro.perfectgym.profile.goal.wizard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.databinding.GoalDetailsViewBinding

/**
 * The last step of the goal wizard: the goal's name, its target with the unit, and the apps that
 * will count it; the wizard's screen fills it in.
 */
class GoalDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = GoalDetailsViewBinding.inflate(LayoutInflater.from(context), this, true)
}
