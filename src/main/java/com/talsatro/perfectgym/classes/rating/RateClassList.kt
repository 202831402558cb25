/*
 * Shows the visits to rate as one row per calendar day, each row holding a card per visit, and
 * reports Rate and Dismiss through a relay. The view remembers which visit ids were rated here, so
 * a rated card keeps its thank-you until a new render drops that visit. A day row's cards are
 * inflated again on every bind.
 */
package com.talsatro.perfectgym.classes.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.databinding.ClassRateItemViewBinding
import com.talsatro.perfectgym.databinding.ClassRateListBinding
import com.talsatro.perfectgym.databinding.ClassRateListItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

/**
 * The classes to rate, by day, newest first. Each is rated with the stars and confirmed, or
 * dismissed; a confirmed rating thanks the user until the class leaves the list.
 */
class RateClassList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val events = PublishRelay.create<RateClass.Event>()
    private val binding = ClassRateListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Each day paired with its visits, which the adapter reads.
     */
    private val days = mutableListOf<Pair<LocalDate, List<DbClassesVisit>>>()
    /**
     * Ids rated while this view lives; they are only ever added, never removed.
     */
    private val rated = mutableSetOf<Long>()

    init {
        binding.classesToRateEmptyTitle.text = DI.translate(R.string.android_rate_class_empty)
        binding.rateClassRecycler.layoutManager = LinearLayoutManager(context)
        binding.rateClassRecycler.adapter = basicAdapterWithConstructors(days) { R.layout.class_rate_list_item to ::DayHolder }
    }

    fun render(classes: List<DbClassesVisit>) {
        // Each start date becomes a local calendar day, and days sort newest first; visits within
        // a day keep their incoming order. Example: 18:00 on the 3rd, then 09:00 and 19:00 on the
        // 4th, give [4th: 09:00, 19:00], [3rd: 18:00].
        days.replaceWith(classes.groupBy { it.startDate.toInstant().toLocalDateTime().toLocalDate() }.toList().sortedByDescending { it.first })
        binding.rateClassRecycler.adapter?.notifyDataSetChanged()
        // The empty message shows only for an empty list.
        binding.noClassesToRateView.setVisible(classes.isEmpty())
    }

    private inner class DayHolder(view: View) : ViewHolderBinder<Pair<LocalDate, List<DbClassesVisit>>>(view) {
        private val binding = ClassRateListItemBinding.bind(view)

        override fun bind(item: Pair<LocalDate, List<DbClassesVisit>>) = with(binding) {
            val (day, visits) = item
            classRateDayMonth.text = day.dayOfMonth.toString()
            classRateDayOfWeek.text = day.dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, DI.provideLocale())
            // Cards left from a recycled row are removed before new ones are inflated.
            classesToRateLay.removeAllViews()
            visits.forEach { bindVisit(ClassRateItemViewBinding.inflate(LayoutInflater.from(context), classesToRateLay, true), it) }
        }
    }

    private fun bindVisit(item: ClassRateItemViewBinding, visit: DbClassesVisit) = with(item) {
        classRateClassTitle.text = visit.className
        classRateHour.text = visit.startDate.toInstant().toLocalDateTime().toLocalTime().getDisplayTime()
        classRatePlace.text = visit.clubName
        classRateConfirm.text = DI.translate(R.string.android_rate_class_confirm)
        classRateDismiss.text = DI.translate(R.string.android_rate_class_dismiss)
        thankYouTxt.text = DI.translate(R.string.android_rate_class_thank_you)
        // Restored from rated on each bind, since cards are rebuilt whenever the row rebinds.
        content.setVisible(visit.id !in rated)
        thankYou.setVisible(visit.id in rated)
        classRateConfirm.setOnClickListener {
            // Zero stars does nothing. toLong truncates, so 3.5 stars would be sent as 3.
            if (classRatingBar.rating > 0) {
                // Added before the event goes out, so any re-render keeps the thank-you visible.
                rated += visit.id
                content.setVisible(false)
                thankYou.setVisible(true)
                events.accept(RateClass.Event.Rate(visit.id, classRatingBar.rating.toLong()))
            }
        }
        // Dismiss only sends the event; the card stays until a render leaves it out.
        classRateDismiss.setOnClickListener { events.accept(RateClass.Event.Dismiss(visit.id)) }
    }
}
