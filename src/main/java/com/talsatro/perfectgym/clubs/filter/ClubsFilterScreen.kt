/*
 * Shows the clubs filter as radio rows, one for each filter type. A single table pairs each type
 * with its row and its label, and that table drives the labels, the click events and the checked
 * marks. Throttled clicks send Select for the clicked type. render checks the row of the state's
 * filter, so the checked row follows the model's state and not the click itself.
 */
package com.talsatro.perfectgym.clubs.filter

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.databinding.ClubsFilterScreenBinding
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * One choice among all clubs, the favourite clubs and the clubs of the user's membership.
 */
class ClubsFilterScreen(context: Context) : LinearLayout(context), PGView<ClubsFilter.State, ClubsFilter.Event> {

    override val events: PublishRelay<ClubsFilter.Event> = PublishRelay.create()

    private val binding = ClubsFilterScreenBinding.inflate(LayoutInflater.from(context), this.apply { orientation = VERTICAL })
    /**
     * Each filter type maps to its row and the string id of that row's label.
     */
    private val items = mapOf(
        ClubsFilterType.ALL_CLUBS to (binding.clubsFilterAllClubs to R.string.android_clubs_filter_all),
        ClubsFilterType.FAVOURITE_CLUBS to (binding.clubsFilterFavouriteClubs to R.string.android_clubs_filter_favourites),
        ClubsFilterType.MY_MEMBERSHIP to (binding.clubsFilterMyMembership to R.string.android_clubs_filter_my_membership)
    )

    val toolbar: Toolbar get() = binding.toolbar

    init {
        items.forEach { (_, item) ->
            item.first.name = DI.translate(item.second)
            item.first.isRadio = true
        }
        // Each row's clicks become Select for its own type, and all of them are merged into
        // events.
        Observable.merge(items.map { (type, item) -> item.first.throttledClicks().map { ClubsFilter.Event.Select(type) } })
            .subscribeForever(events)
    }

    override fun render(state: ClubsFilter.State?) {
        // Only the row that matches the state's filter is checked, and a null state leaves every
        // row unchecked.
        items.forEach { (type, item) -> item.first.isChecked = state?.filter == type }
    }
}
