package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.databinding.PickTeamBinding
import com.talsatro.perfectgym.util.setVisible

/**
 * The team picker of a team competition. The app's data has no teams, so it stays hidden.
 */
class PickTeam @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        PickTeamBinding.inflate(LayoutInflater.from(context), this)
        setVisible(false)
    }
}
