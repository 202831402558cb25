/*
 * A view that shows the email, an error and a loader for the no-password flow, and relays its two
 * button clicks as events. Clicks go through throttledClicks into the events relay, which the
 * screen feeds for its whole life. render only writes the values the state holds.
 */
package com.talsatro.perfectgym.login.noPassword

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.NoPasswordScreenBinding
import com.talsatro.perfectgym.login.prefill
import com.talsatro.perfectgym.login.value
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The password is set through the link sent, so the password field stays hidden.
 */
class NoPasswordScreen(context: Context) : FrameLayout(context), PGView<NoPassword.State, NoPassword.Event> {

    override val events: PublishRelay<NoPassword.Event> = PublishRelay.create()
    private val binding = NoPasswordScreenBinding.inflate(LayoutInflater.from(context), this)
    val toolbar get() = binding.toolbar

    init {
        // The password row is hidden here and render never shows it again.
        binding.noPasswordLayout.isVisible = false
        Observable.merge(
            binding.noPasswordRegisterButton.throttledClicks().map { NoPassword.Event.SendLink(binding.noPasswordEmail.value) },
            binding.loginWithFacebookButton.throttledClicks().map { NoPassword.Event.LoginWithFacebook }
        ).subscribeForever(events)
    }

    override fun render(state: NoPassword.State?) {
        binding.noPasswordEmail.prefill(state?.email)
        binding.noPasswordEmailLayout.error = state?.error
        // A null state counts as not loading, so the loader hides.
        binding.loader.root.isVisible = state?.isLoading == true
    }
}
