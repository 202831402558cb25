/*
 * Shows the welcome buttons and turns their taps into Welcome events, keeping the online-join URL
 * from the latest rendered state. Attaching to a window asks the model for that URL. render then
 * stores it, shows the spinner until loading is reported done, and reveals the join button once a
 * URL exists. A join tap while no URL is held emits nothing.
 */
package com.talsatro.perfectgym.welcome

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.WelcomeScreenBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The first screen without a token: join online (once its URL is loaded) or log in.
 */
class WelcomeScreen(context: Context) : FrameLayout(context), PGView<Welcome.State, Welcome.Event> {

    override val events: PublishRelay<Welcome.Event> = PublishRelay.create()
    private val binding = WelcomeScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Cached from the last state so the click stream can read it at tap time; null until a state
     * carries it.
     */
    private var url: String? = null

    init {
        binding.registerButton.text = DI.translate(R.string.android_welcome_join_online)
        // concatMapIterable over listOfNotNull drops a join tap while url is null, and otherwise
        // emits JoinOnline with the URL held at that moment.
        Observable.merge(
            binding.registerButton.throttledClicks().concatMapIterable { listOfNotNull(url) }.map { Welcome.Event.JoinOnline(it) },
            binding.signInButton.throttledClicks().map { Welcome.Event.ChooseLogin }
        ).subscribeForever(events)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sent on each attach, so adding the screen to a window again asks for the URL again.
        events.accept(Welcome.Event.GetOnlineJoinUrl)
    }

    override fun render(state: Welcome.State?) {
        url = state?.url
        // The spinner shows for a null state or while isOnlineJoinLoading is true; only an
        // explicit false hides it.
        binding.welcomeProgressBar.isVisible = state?.isOnlineJoinLoading != false
        binding.registerButton.isVisible = url != null
        // Setting alpha to 0 before animating makes each requested fade start from invisible.
        if (state?.fadeInRegisterButton == true) binding.registerButton.apply { alpha = 0f; animate().alpha(1f) }
    }
}
