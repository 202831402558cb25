/*
 * Shows the screen for finding a membership by email. The find button sends the typed email as a
 * Find event, and render fills in the company name, the email field and the loader.
 */
package com.talsatro.perfectgym.membership.find.email

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.FindMembershipEmailScreenBinding
import com.talsatro.perfectgym.login.prefill
import com.talsatro.perfectgym.login.value
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks

class FindMembershipEmailScreen(context: Context) : FrameLayout(context), PGView<FindMembershipEmail.State, FindMembershipEmail.Event> {

    override val events: PublishRelay<FindMembershipEmail.Event> = PublishRelay.create()
    private val binding = FindMembershipEmailScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Exposed so that FindMembershipEmailActivity can pass it to showScreen.
     */
    val toolbar get() = binding.toolbar

    init {
        // The email is read from the field at the time of each throttled click, not when the
        // screen is built.
        binding.findMembershipFindMembershipButton.throttledClicks()
            .map { FindMembershipEmail.Event.Find(binding.emailEditText.value) }
            .subscribeForever(events)
    }

    override fun render(state: FindMembershipEmail.State?) {
        binding.selectedCompanyName.text = state?.companyName
        // A null state passes null to prefill.
        binding.emailEditText.prefill(state?.email)
        // The loader shows only while the state is loading; a null state hides it.
        binding.loader.root.isVisible = state?.isLoading == true
    }
}
