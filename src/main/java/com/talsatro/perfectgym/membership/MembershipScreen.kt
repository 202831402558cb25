/*
 * A view that holds four content parts, shows only the part that the state's Content selects, and
 * merges the parts' events into its own relay. It asks for a refresh whenever it is attached to a
 * window. Every part is rendered with the full state, whether it is visible or not.
 */
package com.talsatro.perfectgym.membership

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.MembershipScreenBinding
import com.talsatro.perfectgym.membership.Membership.Content
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import io.reactivex.Observable

class MembershipScreen(context: Context) : FrameLayout(context), PGView<Membership.State, Membership.Event> {

    override val events: PublishRelay<Membership.Event> = PublishRelay.create()
    private val binding = MembershipScreenBinding.inflate(LayoutInflater.from(context), this)
    private val parts = binding.run { listOf(emailNotConfirmedView, membershipFoundView, multipleMembershipsFoundView, membershipNotFoundView) }

    init {
        Observable.merge(parts.map { it.events }).subscribeForever(events)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each new attach, for example after a detach, sends another Refresh.
        events.accept(Membership.Event.Refresh)
    }

    override fun render(state: Membership.State?) {
        val content = state?.content ?: Content.LOADING
        // The loader covers LOADING and any busy state, so it can show on top of a visible part.
        binding.loader.root.isVisible = content == Content.LOADING || state?.isBusy == true
        when (content) {
            // LOADING selects no part, so every part is hidden and only the loader shows.
            Content.LOADING -> null
            Content.CONFIRM_EMAIL -> binding.emailNotConfirmedView
            Content.ONE_FOUND -> binding.membershipFoundView
            Content.MULTIPLE_FOUND -> binding.multipleMembershipsFoundView
            Content.NOT_FOUND -> binding.membershipNotFoundView
        }.let { shown -> parts.forEach { it.isVisible = it == shown } }
        parts.forEach { it.render(state) }
    }
}
