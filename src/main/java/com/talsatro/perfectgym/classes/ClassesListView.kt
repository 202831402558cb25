/*
 * Holds a copy of the state's current classes that the adapter, the scroll listener and selectDate
 * all read, so positions and days agree. render replaces that copy and derives the no-matches note
 * and its events from the in-progress flag. The scroll listener and selectDate convert between
 * positions and days through each class's local start date. Row holders send details, booking and
 * unbooking events into the same relay.
 */
package com.talsatro.perfectgym.classes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.databinding.ClassesItemBinding
import com.talsatro.perfectgym.databinding.ClassesListViewBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import org.threeten.bp.LocalDate

/**
 * The classes of the coming days, earliest first, or a note when none match. A day picked in the
 * calendar scrolls to its first class, and scrolling by hand reports the day of the first class in
 * sight, so the calendar follows. Every render is reported, and so is the end of each reload.
 */
class ClassesListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val events: Relay<Classes.Event> = PublishRelay.create()
    private val binding = ClassesListViewBinding.inflate(LayoutInflater.from(context), this)
    private val classes = mutableListOf<ClassesDetails>()
    private val layoutManager = LinearLayoutManager(context)
    /**
     * The in-progress flag of the previous render, so the change from true to false is seen once.
     */
    private var wasInProgress = false
    /**
     * Last day sent from scrolling, so each day is reported once while its classes pass by;
     * neither selectDate nor render resets it.
     */
    private var reportedDay: LocalDate? = null

    init {
        binding.emptyClassesTitle.text = DI.translate(R.string.android_classes_empty_title)
        binding.emptyClassesDescription.text = DI.translate(R.string.android_classes_empty_description)
        binding.classesRecyclerView.layoutManager = layoutManager
        binding.classesRecyclerView.adapter = basicAdapterWithConstructors(classes) { R.layout.classes_item to ::ClassesHolder }
        binding.classesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled also fires for jumps made in code and for layout changes while the
                // state is idle; returning then keeps selectDate's scroll from reporting a day
                // back.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
                // findFirstVisibleItemPosition gives NO_POSITION (-1) on an empty list, and
                // getOrNull turns that into no day.
                val day = classes.getOrNull(layoutManager.findFirstVisibleItemPosition())?.startDate?.toLocalDateTime()?.toLocalDate()
                if (day != null && day != reportedDay) events.accept(Classes.Event.SelectDay(day.also { reportedDay = it }))
            }
        })
    }

    fun render(state: Classes.State?) {
        classes.replaceWith(state?.currentList.orEmpty())
        binding.classesRecyclerView.adapter?.notifyDataSetChanged()
        val isInProgress = state?.isInProgress == true
        // The note waits for loading to end, so an empty list during a reload does not show
        // no-matches.
        binding.noMatchesGroup.setVisible(classes.isEmpty() && !isInProgress)
        events.accept(Classes.Event.RenderComplete)
        // E.g. renders with in-progress true then false emit ReloadClassesFinished once, after
        // RenderComplete; a first render that is already not in progress emits none.
        if (wasInProgress && !isInProgress) events.accept(Classes.Event.ReloadClassesFinished)
        wasInProgress = isInProgress
    }

    fun selectDate(date: LocalDate) {
        // First class on or after the date, so a day without classes jumps to the next day that
        // has some; when no class is that late, the list stays where it is.
        val position = classes.indexOfFirst { !it.startDate.toLocalDateTime().toLocalDate().isBefore(date) }
        if (position >= 0) layoutManager.scrollToPositionWithOffset(position, 0)
    }

    private inner class ClassesHolder(view: View) : ViewHolderBinder<ClassesDetails>(view) {
        private val binding = ClassesItemBinding.bind(view)

        override fun bind(item: ClassesDetails) = with(binding) {
            root.setOnClickListener { events.accept(Classes.Event.ChooseDetails(item)) }
            signUpForClassesButton.setOnClickListener { events.accept(Classes.Event.StartBooking(item.id)) }
            // bookingId is passed as it stands; the button only shows for CANCEL, which needs a
            // non-null booking id.
            cancelBookingButton.setOnClickListener { events.accept(Classes.Event.StartUnbooking(item.id, item.bookingId)) }
            classesNameView.text = item.name
            // Unlike the box, the date is the LocalDate's ISO year-month-day form, followed by the
            // display time.
            classesTimeView.text = item.startDate.toLocalDateTime().let { "${it.toLocalDate()} ${it.toLocalTime().getDisplayTime()}" }
            classesDurationView.text = DI.translate(R.string.android_classes_duration).format(durationMinutes(item.startDate, item.endDate))
            trainerNameView.render(item.trainerName)
            trainerIconView.setVisible(item.trainerName != null)
            clubNameView.text = listOfNotNull(item.clubName, item.clubZone).joinToString(", ")
            classesIsFavourite.setVisible(item.isFavourite)
            classesLiveStreamingView.setVisible(item.isStreamingAvailable)
            val option = bookingOption(item.isReservationRequired, item.bookingId, item.attendeesCount, item.attendeesLimit, item.attendeesStandbyLimit)
            signUpForClassesButton.setVisible(option == BookingOption.BOOK || option == BookingOption.RESERVE_LIST)
            cancelBookingButton.setVisible(option == BookingOption.CANCEL)
            signUpForClassesOpen.setVisible(option == BookingOption.OPEN)
            classesFullView.setVisible(option == BookingOption.FULL)
            classesOnlyStandbySpotsView.setVisible(option == BookingOption.RESERVE_LIST)
            // The last-places mark shows only while booking is open and 1 to LAST_SPOTS places
            // remain, e.g. 8 of 10 taken shows it, 6 of 10 does not.
            classesLastSpotsView.setVisible(option == BookingOption.BOOK && isLastSpots(item.attendeesCount, item.attendeesLimit))
            // The reserve-list position shows only for a standby booking; other rows pass null.
            positionOnListView.render(item.standbyPosition?.takeIf { item.bookingIsStandby == true }
                ?.let { DI.translate(R.string.android_classes_reserve_list_position).format(it) })
        }
    }
}
