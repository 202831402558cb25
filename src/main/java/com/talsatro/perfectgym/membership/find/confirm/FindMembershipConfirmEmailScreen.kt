/*
 * Shows the confirm-email step of finding a membership, as a vertical, padded layout. Four buttons
 * turn into events on one relay, in click order. The render call fills in the email text and shows
 * or hides the loader.
 */
package com.talsatro.perfectgym.membership.find.confirm

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.FindMembershipConfirmEmailViewBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class FindMembershipConfirmEmailScreen(context: Context) : LinearLayout(context), PGView<FindMembershipConfirmEmail.State, FindMembershipConfirmEmail.Event> {

    /**
     * The init block feeds this relay with the button events, and PGView exposes it as the
     * screen's events stream.
     */
    override val events: PublishRelay<FindMembershipConfirmEmail.Event> = PublishRelay.create()
    private val binding = FindMembershipConfirmEmailViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // One padding value from resources is used on all four sides.
        resources.getDimensionPixelSize(R.dimen.auth_padding).let { setPadding(it, it, it, it) }
        // Each button's clicks are throttled and mapped to one event. Merging them puts OpenEmail,
        // ResendLink, Continue and Skip on the same relay.
        Observable.mergeArray(
            binding.confirmEmailOpenEmail.throttledClicks().map { FindMembershipConfirmEmail.Event.OpenEmail },
            binding.confirmEmailLinkResendTitle.throttledClicks().map { FindMembershipConfirmEmail.Event.ResendLink },
            binding.confirmEmailContinue.throttledClicks().map { FindMembershipConfirmEmail.Event.Continue },
            binding.confirmEmailSkip.throttledClicks().map { FindMembershipConfirmEmail.Event.Skip }
        ).subscribeForever(events)
    }

    override fun render(state: FindMembershipConfirmEmail.State?) {
        // A null state or a null email is formatted in as an empty string, so the text never reads
        // "null".
        binding.confirmEmailText.text = DI.translate(R.string.android_find_membership_confirm_text).format(state?.email.orEmpty())
        // The loader shows only when the state says it is loading; a null state hides it.
        binding.loader.root.isVisible = state?.isLoading == true
    }
}
