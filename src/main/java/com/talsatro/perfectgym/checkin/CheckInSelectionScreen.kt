/*
 * Wraps the shared clubs list view for check-in: it renders the state's clubs in that list and
 * relabels the list's own events as check-in selection events.
 */
package com.talsatro.perfectgym.checkin

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubs.Clubs
import com.talsatro.perfectgym.databinding.CheckInSelectionScreenBinding
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

/**
 * The clubs to check in at, in the clubs list's rows.
 */
class CheckInSelectionScreen(context: Context) : FrameLayout(context), PGView<CheckInSelection.State, CheckInSelection.Event> {

    private val binding = CheckInSelectionScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Only two kinds of list event are passed on: opening a club's details becomes choosing it for
     * check-in, and the favourite toggle keeps its meaning; every other list event is dropped.
     */
    override val events: Observable<CheckInSelection.Event> = binding.clubListView.events.run {
        Observable.merge(
            ofType<Clubs.Event.ChooseDetails>().map { CheckInSelection.Event.ChooseClub(it.clubId) },
            ofType<Clubs.Event.ToggleFavourite>().map { CheckInSelection.Event.ToggleFavourite(it.clubId) }
        )
    }
    val toolbar: Toolbar get() = binding.toolbar

    init {
        binding.toolbar.title = DI.translate(R.string.android_check_in_selection_title)
    }

    /**
     * A null state passes a null list, leaving what to show then to the clubs list view's render.
     */
    override fun render(state: CheckInSelection.State?) = binding.clubListView.render(state?.clubs)
}
