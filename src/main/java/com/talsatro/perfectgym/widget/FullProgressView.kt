package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.databinding.FullProgressDashboardBinding
import com.talsatro.perfectgym.databinding.FullProgressViewBinding

/**
 * A progress ring with its titles and subtitles around it; the screen fills in its views.
 */
class FullProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = FullProgressViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}

/**
 * A goal's or a game's dashboard: its name, target, progress (or trophy), summary, tables and
 * button; the screen fills in its views.
 */
class FullProgressDashboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = FullProgressDashboardBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
