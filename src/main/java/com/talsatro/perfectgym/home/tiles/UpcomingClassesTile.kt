/*
 * Home tile for upcoming booked classes. It shows them in a list or, when there are none, a
 * book-a-class prompt. Row taps become ClassClicked with the class id, and the book button becomes
 * BookClassesClicked, both on one relay. render copies the state's classes into the list the
 * adapter holds, picks which layout to show, then redraws every row.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.databinding.ClassesItemBinding
import com.talsatro.perfectgym.databinding.HomeUpcomingClassesTileBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime

/**
 * The member's booked classes still to come, each opening its details, or, with none, a button to
 * book one. Hidden while the classes feature is off (a null state).
 */
class UpcomingClassesTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<UpcomingClassesTile.State, UpcomingClassesTile.Event> {

    /**
     * ClassClicked carries the id of the tapped row's class; BookClassesClicked comes from the
     * empty-state button.
     */
    sealed class Event {
        data class ClassClicked(val classId: Long) : Event()
        object BookClassesClicked : Event()
    }

    data class State(val classes: List<FullClassesDetails>)

    /**
     * Shared by the book button, subscribed in init, and each row's click listener.
     */
    override val events: PublishRelay<Event> = PublishRelay.create()
    /**
     * The adapter holds this same list instance, so render refills it in place.
     */
    private val classes = mutableListOf<FullClassesDetails>()
    private val binding = HomeUpcomingClassesTileBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        /**
         * The adapter reads the classes list above; replacing that list object would leave the
         * rows stale.
         */
        binding.upcomingClassesRecycler.adapter = basicAdapterWithConstructors<FullClassesDetails>(classes) { R.layout.classes_item to ::ClassHolder }
        binding.bookAClassButton.text = DI.translate(R.string.android_home_book_a_class)
        /**
         * Book-button clicks go into the relay for the lifetime of the view.
         */
        binding.bookAClassButton.throttledClicks().map { Event.BookClassesClicked }.subscribeForever(events)
    }

    override fun render(state: State?) {
        // A null state hides the whole tile, while an empty list still shows the tile with the
        // booking prompt.
        isVisible = state != null
        classes.replaceWith(state?.classes ?: emptyList())
        // The two layouts are mutually exclusive, so at least one class shows the list and none
        // shows the prompt.
        binding.upcomingClassesLayout.isVisible = classes.isNotEmpty()
        binding.noUpcomingClassesLayout.isVisible = classes.isEmpty()
        binding.upcomingClassesRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * A row of the classes list, showing only when, where and with whom.
     */
    private inner class ClassHolder(itemView: View) : ViewHolderBinder<FullClassesDetails>(itemView) {

        /**
         * The shared class row has booking controls and badges this tile does not use. They are
         * hidden once, when the holder is created, and bind never shows them again.
         */
        private val row = ClassesItemBinding.bind(itemView).apply {
            listOf(cancelBookingButton, classesFullView, classesIsFavourite, classesLastSpotsView, classesLiveStreamingView,
                classesOnlyStandbySpotsView, positionOnListView, signUpForClassesButton, signUpForClassesOpen).forEach { it.isVisible = false }
        }

        override fun bind(item: FullClassesDetails) {
            // The start date is read as an instant and turned into local date-time, which gives
            // both the date and the time of day.
            val start = item.startDate.toInstant().toLocalDateTime()
            row.classesNameView.text = item.name
            // Short localized date and time, joined by one space.
            row.classesTimeView.text = "${start.getDisplayLocalizedShortDate()} ${start.toLocalTime().getDisplayTime()}"
            row.clubNameView.text = item.clubName
            row.trainerNameView.render(item.trainerName)
            // The listener is set again on each bind, so a recycled row reports its current
            // class's id.
            itemView.setOnClickListener { events.accept(Event.ClassClicked(item.id)) }
        }
    }
}
