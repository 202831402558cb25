/*
 * Shows the about tab of a club's details. render copies the state's URLs and equipment into the
 * lists that its two adapters read, notifies both adapters, and fills in the description and the
 * count of people in the club. A tap on a URL item sends OpenUrl on events. Read more and read
 * less only flip isExpanded locally and send no event. render reapplies isExpanded, so a new state
 * keeps the reader's choice.
 */
package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.data.DbEquipment
import com.talsatro.perfectgym.data.DbUrl
import com.talsatro.perfectgym.databinding.ClubAboutTabBinding
import com.talsatro.perfectgym.databinding.EquipmentItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks

/**
 * The about tab: who is in, the description (a few lines until read more), the club's web pages
 * and its equipment.
 */
class ClubAboutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), Renderer<ClubDetailsUi.State> {

    val events: PublishRelay<ClubDetailsUi.Event> = PublishRelay.create()

    /**
     * The orientation is set on this layout before the tab's views are inflated into it.
     */
    private val binding = ClubAboutTabBinding.inflate(LayoutInflater.from(context), this.apply { orientation = VERTICAL })
    /**
     * The adapter reads this list by reference, so render replaces its contents in place rather
     * than assigning a new list.
     */
    private val urls = mutableListOf<DbUrl>()
    private val equipment = mutableListOf<DbEquipment>()
    /**
     * Whether the full description shows. It is false at start and kept across render calls.
     */
    private var isExpanded = false

    init {
        binding.urlsIconsView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each URL item is a TextView labelled with the media type, and its click sends that URL
        // as OpenUrl.
        binding.urlsIconsView.adapter = basicAdapterWithConstructors(urls) { R.layout.club_url_item to { view ->
            object : ViewHolderBinder<DbUrl>(view) {
                override fun bind(item: DbUrl) {
                    (view as TextView).text = item.mediaType
                    view.setOnClickListener { events.accept(ClubDetailsUi.Event.OpenUrl(item.url)) }
                }
            }
        } }
        binding.equipmentView.layoutManager = LinearLayoutManager(context)
        binding.equipmentView.adapter = basicAdapterWithConstructors(equipment) { R.layout.equipment_item to { view ->
            object : ViewHolderBinder<DbEquipment>(view) {
                override fun bind(item: DbEquipment) = with(EquipmentItemBinding.bind(view)) {
                    equipmentName.text = item.name
                    equipmentQuantity.text = item.quantity.toString()
                }
            }
        } }
        // These clicks change only the local layout and never reach events.
        binding.readMoreView.throttledClicks().subscribeForever { expand(true) }
        binding.readLessView.throttledClicks().subscribeForever { expand(false) }
        // The membership button is hidden in this tab.
        binding.buyMembershipButton.setVisible(false)
        expand(false)
    }

    override fun render(state: ClubDetailsUi.State?) {
        val details = state?.details
        binding.peopleInClubView.render(state?.peopleInClub)
        binding.clubDescriptionText.text = details?.club?.description
        binding.clubDescriptionTitle.setVisible(details?.club?.description != null)
        urls.replaceWith(details?.urls.orEmpty())
        equipment.replaceWith(details?.equipments.orEmpty())
        binding.urlsIconsView.adapter?.notifyDataSetChanged()
        binding.equipmentView.adapter?.notifyDataSetChanged()
        binding.equipmentTitle.setVisible(equipment.isNotEmpty())
        // This runs after the new text is set, because whether read more or read less is offered
        // depends on that text's length.
        expand(isExpanded)
    }

    private fun expand(expanded: Boolean) {
        isExpanded = expanded
        binding.clubDescriptionText.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        // This counts characters, not laid-out lines. A 151-character text gets read more even if
        // it fits in three lines, and a 150-character text never gets it.
        val hasMore = binding.clubDescriptionText.text.length > COLLAPSED_CHARS
        binding.readMoreView.setVisible(hasMore && !expanded)
        binding.readLessView.setVisible(hasMore && expanded)
    }

    private companion object {
        const val COLLAPSED_LINES = 3
        const val COLLAPSED_CHARS = 150
    }
}
