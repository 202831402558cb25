/*
 * A view that shows the email as text, a password field and a loader, and relays login and
 * forgot-password clicks as events. Login reads the password field at click time, so the event
 * carries what was typed at that moment.
 */
package com.talsatro.perfectgym.login.password

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.PasswordScreenBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class PasswordScreen(context: Context) : FrameLayout(context), PGView<Password.State, Password.Event> {

    override val events: PublishRelay<Password.Event> = PublishRelay.create()
    private val binding = PasswordScreenBinding.inflate(LayoutInflater.from(context), this)
    val toolbar get() = binding.toolbar

    init {
        Observable.merge(
            binding.loginButton.throttledClicks().map { Password.Event.Login(binding.passwordEditText.text.toString()) },
            binding.forgotPasswordButton.throttledClicks().map { Password.Event.ForgotPassword }
        ).subscribeForever(events)
    }

    override fun render(state: Password.State?) {
        // The email is set as the view's text on each render, so a null state clears it.
        binding.passwordEmail.text = state?.email
        binding.passwordLayout.error = state?.error
        // A null state hides the loader.
        binding.loader.root.isVisible = state?.isLoading == true
    }
}
