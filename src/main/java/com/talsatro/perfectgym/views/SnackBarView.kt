/*
 * Renders a SnackBarView.State into a bar of label and button and reports the button's taps as
 * events. render sets visibility first, so a null state hides the bar and then returns. Otherwise
 * the text and background colour follow the state. Button taps are throttled, mapped to
 * ButtonClick and wired into the events relay once, in init.
 */
package com.talsatro.perfectgym.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.SnackBarBinding
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks

/**
 * A bar with a message and a button, shown while the state says so.
 */
class SnackBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<SnackBarView.State, SnackBarView.Event> {

    /**
     * color is a colour resource id, resolved through getCompatColor in render, not a colour
     * value.
     */
    data class State(val show: Boolean, val text: String, @ColorRes val color: Int)

    sealed class Event {
        object ButtonClick : Event()
    }

    override val events = PublishRelay.create<Event>()
    private val binding = SnackBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.snackBarButton.throttledClicks().map { Event.ButtonClick }.subscribeForever(events)
    }

    override fun render(state: State?) {
        // A null state and a state with show false both hide the bar. For a null state the early
        // return then leaves the text and colour as they were.
        isVisible = state?.show == true
        state ?: return
        binding.snackBarLabel.text = state.text
        setBackgroundColor(getCompatColor(state.color))
    }
}
