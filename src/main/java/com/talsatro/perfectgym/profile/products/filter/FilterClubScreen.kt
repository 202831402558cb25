/*
 * Shows the club list view and relabels its events as filter events. Rendering hands the state's
 * clubs straight to that list view. The toolbar is exposed so the activity can install it as its
 * action bar.
 */
package com.talsatro.perfectgym.profile.products.filter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubs.Clubs
import com.talsatro.perfectgym.databinding.FilterClubScreenBinding
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

/**
 * The clubs whose products can be shown, in the clubs list's rows.
 */
class FilterClubScreen(context: Context) : FrameLayout(context), PGView<FilterClub.State, FilterClub.Event> {

    private val binding = FilterClubScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Only two of the list view's event types pass through. Asking for a club's details chooses
     * that club here, and favourite toggles keep their club id; every other list event is dropped.
     */
    override val events: Observable<FilterClub.Event> = binding.clubListView.events.run {
        Observable.merge(
            ofType<Clubs.Event.ChooseDetails>().map { FilterClub.Event.ChooseClub(it.clubId) },
            ofType<Clubs.Event.ToggleFavourite>().map { FilterClub.Event.ToggleFavourite(it.clubId) }
        )
    }
    val toolbar: Toolbar get() = binding.toolbar

    init {
        binding.toolbar.title = DI.translate(R.string.android_filter_club_title)
    }

    /**
     * A null state renders the list with null clubs.
     */
    override fun render(state: FilterClub.State?) = binding.clubListView.render(state?.clubs)
}
