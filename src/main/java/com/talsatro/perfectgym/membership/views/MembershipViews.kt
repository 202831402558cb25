/*
 * Holds the parts of the membership screen, each a vertical LinearLayout that renders the shared
 * Membership.State and offers its own events stream. There are four parts: email confirmation, a
 * single membership, a list to pick one of many, and none found. Each part reads only the state
 * fields it needs. A private helper fills a membership row with the company name and logo, and
 * both the single-membership part and the list rows use it.
 */
package com.talsatro.perfectgym.membership.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.databinding.ConfirmAccountViewWlBinding
import com.talsatro.perfectgym.databinding.MembershipNotFoundViewBinding
import com.talsatro.perfectgym.databinding.MultipleMembershipsFoundItemBinding
import com.talsatro.perfectgym.databinding.MultipleMembershipsFoundViewBinding
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A part of the membership screen: draws the screen's state and emits its events.
 */
abstract class MembershipPart(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), Renderer<Membership.State> {
    /**
     * Each subclass builds this while it is constructed, from its own views' throttled clicks.
     */
    abstract val events: Observable<Membership.Event>

    init {
        // Every part stacks its children vertically.
        orientation = VERTICAL
    }
}

/**
 * The account's email isn't confirmed: the link can be sent again, the email app opened.
 */
class ConfirmAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MembershipPart(context, attrs) {
    private val binding = ConfirmAccountViewWlBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Continue maps to EmailConfirmed and Skip maps to SkipConfirmation. These buttons therefore
     * feed the membership model's confirmation events, not those of the find-membership screen.
     */
    override val events: Observable<Membership.Event> = Observable.mergeArray(
        binding.confirmEmailOpenEmail.throttledClicks().map { Membership.Event.OpenEmail },
        binding.confirmEmailLinkResendTitle.throttledClicks().map { Membership.Event.ResendLink },
        binding.confirmEmailContinue.throttledClicks().map { Membership.Event.EmailConfirmed },
        binding.confirmEmailSkip.throttledClicks().map { Membership.Event.SkipConfirmation }
    )

    override fun render(state: Membership.State?) {
        binding.confirmEmailText.text = DI.translate(R.string.android_confirm_email_text).format(state?.email.orEmpty())
        // The second line about resending shows only after the state says the link was resent.
        binding.confirmEmailLinkResendNextLine.isVisible = state?.isLinkResent == true
        // The loader follows isBusy; a null state hides it.
        binding.loader.root.isVisible = state?.isBusy == true
    }
}

/**
 * The one membership found, to go on with.
 */
class OneMembershipFoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MembershipPart(context, attrs) {
    private val inflater = LayoutInflater.from(context)
    /**
     * The title is inflated without being attached and then added, so it sits above the membership
     * row that is added next.
     */
    private val title = inflater.inflate(R.layout.membership_title, this, false).also(::addView)
    /**
     * Reuses the row layout of the multiple-memberships list for the single membership, attached
     * at once.
     */
    private val membership = MultipleMembershipsFoundItemBinding.inflate(inflater, this, true)
    /**
     * The id of the membership last rendered, kept so that a click can name it.
     */
    private var id: Long? = null

    override val events: Observable<Membership.Event> =
        membership.root.throttledClicks().concatMapIterable { listOfNotNull(id) }.map { Membership.Event.Choose(it) }

    override fun render(state: Membership.State?) {
        // singleOrNull gives null for an empty list or for more than one membership, which clears
        // the id and the row's name.
        val account = state?.memberships?.singleOrNull()
        id = account?.id
        membership.bind(account)
    }
}

/**
 * The memberships found, one to pick; or another email to look under.
 */
class MultipleMembershipsFoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MembershipPart(context, attrs) {
    private val binding = MultipleMembershipsFoundViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter's backing list; render refills it in place through replaceWith.
     */
    private val items = mutableListOf<RemoteAccountDetails>()
    /**
     * The adapter creates the list rows, which have no stream of their own, so they push their
     * Choose events here.
     */
    private val chooseS = PublishRelay.create<Membership.Event>()

    override val events: Observable<Membership.Event> = Observable.merge(
        chooseS,
        binding.multipleMembershipsTryDifferentEmailButton.throttledClicks().map { Membership.Event.TryDifferentEmail }
    )

    init {
        binding.multipleMembershipsTryDifferentEmailButton.text = DI.translate(R.string.android_membership_try_different_email)
        // Rows use the membership item layout and are built by the Holder constructor.
        binding.multipleMembershipsFoundList.adapter = basicAdapterWithConstructors<RemoteAccountDetails>(items) { R.layout.multiple_memberships_found_item to ::Holder }
    }

    override fun render(state: Membership.State?) {
        items.replaceWith(state?.memberships.orEmpty())
        // The whole list is redrawn on each render.
        binding.multipleMembershipsFoundList.adapter?.notifyDataSetChanged()
    }

    private inner class Holder(itemView: View) : ViewHolderBinder<RemoteAccountDetails>(itemView) {
        override fun bind(item: RemoteAccountDetails) {
            MultipleMembershipsFoundItemBinding.bind(itemView).bind(item)
            // The listener is set again on each bind, so a recycled row chooses the membership it
            // now shows.
            itemView.setOnClickListener { chooseS.accept(Membership.Event.Choose(item.id)) }
        }
    }
}

/**
 * No membership under the account's email: look under another, or look around as a guest.
 */
class MembershipNotFoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MembershipPart(context, attrs) {
    private val binding = MembershipNotFoundViewBinding.inflate(LayoutInflater.from(context), this)

    override val events: Observable<Membership.Event> = Observable.merge(
        binding.membershipNotFoundTryWithDifferentEmailButton.throttledClicks().map { Membership.Event.TryDifferentEmail },
        binding.membershipNotFoundDiscoverAsGuestButton.throttledClicks().map { Membership.Event.DiscoverAsGuest }
    )

    init {
        binding.membershipNotFoundDiscoverAsGuestButton.text = DI.translate(R.string.android_membership_discover_as_guest)
    }

    override fun render(state: Membership.State?) {
        // Shows the state's email; a null state clears the text.
        binding.membershipNotFoundEmail.text = state?.email
    }
}

private fun MultipleMembershipsFoundItemBinding.bind(account: RemoteAccountDetails?) {
    // A null account sets a null name and passes a null URL, along with ic_company, to
    // loadImageWithSpinner.
    membershipsItemName.text = account?.companyName
    membershipsItemLogo.loadImageWithSpinner(account?.companyPhotoUrl, R.drawable.ic_company)
}
