/*
 * A view that inflates either the plain or the Facebook reset layout and drives both through the
 * same set of views. The chosen binding is wrapped in a Views record, so init and render never
 * need to know which layout is shown. Each click on send becomes a Send event holding the email
 * field's value at that moment.
 */
package com.talsatro.perfectgym.login.resetPassword

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.ResetPasswordFacebookScreenBinding
import com.talsatro.perfectgym.databinding.ResetPasswordScreenBinding
import com.talsatro.perfectgym.login.prefill
import com.talsatro.perfectgym.login.value
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks

/**
 * The email to send the reset link to; for an account made with Facebook, the layout that says
 * so (both have the same views).
 */
class ResetPasswordScreen(context: Context, facebook: Boolean = false) : FrameLayout(context), PGView<ResetPassword.State, ResetPassword.Event> {

    override val events: PublishRelay<ResetPassword.Event> = PublishRelay.create()
    private val inflater = LayoutInflater.from(context)
    /**
     * facebook is fixed at construction, so the layout can't be switched later. Both generated
     * bindings must expose the five views passed to Views here.
     */
    private val binding = if (facebook) ResetPasswordFacebookScreenBinding.inflate(inflater, this).run {
        Views(toolbar, resendPasswordEmail, resendPasswordEmailLayout, resendPasswordResendButton, loader.root)
    } else ResetPasswordScreenBinding.inflate(inflater, this).run {
        Views(toolbar, resendPasswordEmail, resendPasswordEmailLayout, resendPasswordResendButton, loader.root)
    }
    val toolbar get() = binding.toolbar

    /**
     * Holds only the views that init and render touch, filled from whichever binding was inflated.
     */
    private data class Views(
        val toolbar: Toolbar,
        val email: EditText,
        val emailLayout: TextInputLayout,
        val send: View,
        val loader: View
    )

    init {
        binding.send.throttledClicks().map { ResetPassword.Event.Send(binding.email.value) }.subscribeForever(events)
    }

    override fun render(state: ResetPassword.State?) {
        binding.email.prefill(state?.email)
        binding.emailLayout.error = state?.error
        // A null state hides the loader.
        binding.loader.isVisible = state?.isLoading == true
    }
}
