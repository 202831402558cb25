/*
 * A horizontal strip of DAYS days from the state's today; days with a booked class in the current
 * list get a marker, and the selected day is tinted with the accent colour. Each render rebuilds
 * the days and the booked set, then emits RenderComplete. Tapping a day selects it and emits
 * SelectDay, while selectDate moves the selection and scrolls to it without emitting anything.
 */
package com.talsatro.perfectgym.classes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.CalendarItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.replaceWith
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

/** The days listed: as many as the classes filter covers. */
private const val DAYS = 30L

/**
 * The coming days in a row, starting today, each marked when the user has a class booked on it.
 * Tapping a day selects it and reports it; the selected day is highlighted.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    val events: Relay<Classes.Event> = PublishRelay.create()
    private val days = mutableListOf<LocalDate>()
    /**
     * Booked days come only from the state's current list, so a booking outside that list shows no
     * marker.
     */
    private var bookedDays = emptySet<LocalDate>()
    private var selectedDay: LocalDate? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = basicAdapterWithConstructors(days) { R.layout.calendar_item to ::DayHolder }
    }

    fun render(state: Classes.State?) {
        val today = state?.today
        // Without a today the strip is empty; with one it runs from today to 29 days later, e.g. 1
        // May gives 1 May to 30 May.
        days.replaceWith(today?.let { (0 until DAYS).map(it::plusDays) }.orEmpty())
        bookedDays = state?.currentList.orEmpty().filter { it.bookingId != null }.map { it.startDate.toLocalDateTime().toLocalDate() }.toSet()
        // The first render with a today selects it; later renders keep the chosen day, even if
        // today moves on.
        if (selectedDay == null) selectedDay = today
        adapter?.notifyDataSetChanged()
        events.accept(Classes.Event.RenderComplete)
    }

    fun selectDate(date: LocalDate) {
        selectedDay = date
        adapter?.notifyDataSetChanged()
        // A date outside the strip still becomes selected, but no scroll happens.
        days.indexOf(date).takeIf { it >= 0 }?.let(::scrollToPosition)
    }

    private inner class DayHolder(view: View) : ViewHolderBinder<LocalDate>(view) {
        private val binding = CalendarItemBinding.bind(view)

        override fun bind(item: LocalDate) = with(binding) {
            root.setOnClickListener {
                selectDate(item)
                events.accept(Classes.Event.SelectDay(item))
            }
            dayOfWeekView.text = item.dayOfWeek.getDisplayName(TextStyle.SHORT, DI.provideLocale())
            dayOfMonthView.text = item.dayOfMonth.toString()
            bookedDateIndicatorView.visibility = if (item in bookedDays) VISIBLE else INVISIBLE
            // 0 is a transparent colour, which clears the tint when a recycled row no longer holds
            // the selected day.
            dateLayout.setBackgroundColor(if (item == selectedDay) getCompatColor(R.color.colorAccent) else 0)
        }
    }
}
