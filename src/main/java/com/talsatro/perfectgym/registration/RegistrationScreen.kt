/*
 * Shows the registration form and turns its two buttons into Register and RegisterWithFacebook
 * events. Each state then sets the prefilled email, the field errors and the loader.
 */
package com.talsatro.perfectgym.registration

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.RegistrationScreenBinding
import com.talsatro.perfectgym.login.prefill
import com.talsatro.perfectgym.login.value
import com.talsatro.perfectgym.registration.Registration.Field
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class RegistrationScreen(context: Context) : FrameLayout(context), PGView<Registration.State, Registration.Event> {

    /**
     * A relay that the button clicks are fed into from init.
     */
    override val events: PublishRelay<Registration.Event> = PublishRelay.create()
    private val binding = RegistrationScreenBinding.inflate(LayoutInflater.from(context), this)
    val toolbar get() = binding.toolbar

    init {
        Observable.merge(
            binding.registerButton.throttledClicks().map {
                // The fields are read at click time. The password comes from the raw text, not
                // through the value extension the other fields use.
                Registration.Event.Register(
                    binding.firstNameEditText.value,
                    binding.lastNameEditText.value,
                    binding.emailEditText.value,
                    binding.passwordEditText.text.toString()
                )
            },
            binding.registerWithFacebookButton.throttledClicks().map { Registration.Event.RegisterWithFacebook }
        ).subscribeForever(events)
    }

    override fun render(state: Registration.State?) {
        val invalid = state?.invalidFields.orEmpty()
        val required = DI.translate(R.string.android_registration_error_required)
        binding.emailEditText.prefill(state?.email)
        // Each field shows the translated required message only when the model marked it; null
        // clears the message.
        binding.firstNameLayout.error = required.takeIf { Field.FIRST_NAME in invalid }
        binding.lastNameLayout.error = required.takeIf { Field.LAST_NAME in invalid }
        binding.emailLayout.error = DI.translate(R.string.android_registration_error_email).takeIf { Field.EMAIL in invalid }
        // The password field also shows the auth error, unless the password itself is missing, in
        // which case the required message takes its place.
        binding.passwordLayout.error = if (Field.PASSWORD in invalid) required else state?.error
        binding.loader.root.isVisible = state?.isLoading == true
    }
}
