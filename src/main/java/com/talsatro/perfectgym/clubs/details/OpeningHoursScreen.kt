/*
 * Displays a club's weekly opening hours and any exception periods as two lists of inflated row
 * views, rebuilt from scratch on every render. The init block inflates and binds the screen layout
 * and wires the close icon's throttled clicks to an OpeningHoursCloseListener. Render copies the
 * state's lists into the private item lists, clears both containers and adds one row per item. The
 * exceptions section is shown only when there is at least one exception.
 */
package com.talsatro.perfectgym.clubs.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.OpeningHoursExceptionsItemBinding
import com.talsatro.perfectgym.databinding.OpeningHoursItemBinding
import com.talsatro.perfectgym.databinding.OpeningHoursScreenBinding
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class OpeningHoursScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<OpeningHours.State, OpeningHours.Event> {

    override val events: Relay<OpeningHours.Event> = PublishRelay.create()
    private val binding: OpeningHoursScreenBinding
    private val openingHoursItems: MutableList<OpeningHours.OpeningHoursItem> = mutableListOf()
    private val exceptionsItems: MutableList<OpeningHours.OpeningHoursExceptionItem> =
            mutableListOf()

    override fun render(state: OpeningHours.State?) {
        // A null state or null list empties the item lists, so the screen renders with no rows
        // instead of keeping stale ones.
        openingHoursItems.replaceWith(state?.openingHours ?: emptyList())
        exceptionsItems.replaceWith(state?.exceptions ?: emptyList())
        val inflater = LayoutInflater.from(context)

        // Clearing first stops repeated renders from stacking rows: two renders of seven days
        // would otherwise show fourteen.
        binding.openingHoursList.removeAllViews()
        for (item in openingHoursItems) {
            addOpeningHoursView(item, binding.openingHoursList, inflater)
        }

        binding.openingHoursExceptionsList.removeAllViews()
        for (item in exceptionsItems) {
            addOpeningHoursExceptionView(item, binding.openingHoursExceptionsList, inflater)
        }

        // With no exceptions the whole exceptions layout is hidden, not just left as an empty
        // list.
        binding.openingHoursExceptionsLayout.setVisible(exceptionsItems.isNotEmpty())
    }

    private fun addOpeningHoursExceptionView(
            item: OpeningHours.OpeningHoursExceptionItem,
            parent: ViewGroup,
            inflater: LayoutInflater
    ) {
        // attachToRoot is false because addView below attaches the row; attaching here too would
        // give the view a parent before addView, which fails.
        val binding = OpeningHoursExceptionsItemBinding.inflate(inflater, parent, false)
        binding.openingHoursExceptionsItemDates.text = item.dates
        binding.openingHoursExceptionsItemHours.text = item.hours
        parent.addView(binding.root)
    }

    private fun addOpeningHoursView(
            item: OpeningHours.OpeningHoursItem,
            parent: ViewGroup,
            inflater: LayoutInflater
    ) {
        val binding = OpeningHoursItemBinding.inflate(inflater, parent, false)
        binding.openingHoursItemWeekDay.text = item.weekDay
        binding.openingHoursItemHours.text = item.hours
        parent.addView(binding.root)
    }

    init {
        // Inflation must come before bind, which finds the child views by id inside this layout.
        this.inflate(R.layout.opening_hours_screen, true)
        binding = OpeningHoursScreenBinding.bind(this)
        // Close clicks go straight to the listener and are not pushed onto events.
        binding
                .openingHoursCloseIcon
                .throttledClicks()
                .subscribeForever(OpeningHoursCloseListener(context))
    }

}
