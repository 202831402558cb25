/*
 * Shows the contacts tab. render stores a geo URI built from the club's coordinates, and sets the
 * address, today's opening hours and the list of contacts. Two click areas turn taps into events:
 * the route area sends OpenUrl with the stored URI, and the opening hours area sends
 * ChooseOpeningHours. The route tap only works after a state with a club has been rendered.
 */
package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubs.address
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.data.DbContact
import com.talsatro.perfectgym.databinding.ClubContactsTabBinding
import com.talsatro.perfectgym.databinding.ContactItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The contacts tab: the address (a tap opens the route to the club), today's opening hours (a
 * tap opens all of them) and the club's contacts.
 */
class ClubContactsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), Renderer<ClubDetailsUi.State> {

    val events: PublishRelay<ClubDetailsUi.Event> = PublishRelay.create()

    private val binding = ClubContactsTabBinding.inflate(LayoutInflater.from(context), this.apply { orientation = VERTICAL })
    private val contacts = mutableListOf<DbContact>()
    /**
     * This is null until a club is rendered, and route taps are dropped while it is null.
     */
    private var routeUrl: String? = null

    init {
        binding.contactsView.layoutManager = LinearLayoutManager(context)
        binding.contactsView.adapter = basicAdapterWithConstructors(contacts) { R.layout.contact_item to { view ->
            object : ViewHolderBinder<DbContact>(view) {
                // Each contact row shows a name, an email and a phone number.
                override fun bind(item: DbContact) = with(ContactItemBinding.bind(view)) {
                    contactName.text = item.name
                    contactEmail.text = item.email
                    contactPhone.text = item.phoneNumber
                }
            }
        } }
        // The route URI is read at click time, not at subscription time, so it follows the latest
        // render. For example, latitude 52.1 and longitude 21.0 give "geo:52.1,21.0?q=52.1,21.0".
        Observable.merge(
            binding.openingHoursRouteClickArea.throttledClicks().filter { routeUrl != null }.map { ClubDetailsUi.Event.OpenUrl(routeUrl!!) },
            binding.openingHoursClickArea.throttledClicks().map { ClubDetailsUi.Event.ChooseOpeningHours }
        ).subscribeForever(events)
    }

    override fun render(state: ClubDetailsUi.State?) {
        val club = state?.details?.club
        // A geo URI, which the user's maps app opens at the club.
        routeUrl = club?.let { "geo:${it.latitude},${it.longitude}?q=${it.latitude},${it.longitude}" }
        binding.addressValue.text = club?.address
        binding.openingHoursValue.text = state?.openingHoursToday
        // A null state or null details empties the contacts list.
        contacts.replaceWith(state?.details?.contacts.orEmpty())
        binding.contactsView.adapter?.notifyDataSetChanged()
    }
}
