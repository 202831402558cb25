/*
 * Shows every activity type as a checkable row and a save button. Row taps go through a relay and
 * are merged with save clicks into events. render redraws all rows from the state's types and
 * checked set.
 */
package com.talsatro.perfectgym.profile.activities.filter

import android.content.Context
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ActivitiesFilterScreenBinding
import com.talsatro.perfectgym.profile.activities.ActivityType
import com.talsatro.perfectgym.profile.holder
import com.talsatro.perfectgym.profile.setupBack
import com.talsatro.perfectgym.profile.showItems
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.widget.ItemCheckable
import io.reactivex.Observable

class ActivitiesFilterScreen(context: Context) : LinearLayout(context), PGView<ActivitiesFilter.State, ActivitiesFilter.Event> {

    init {
        orientation = VERTICAL
        inflate(R.layout.activities_filter_screen, true)
    }

    private val binding = ActivitiesFilterScreenBinding.bind(this).apply {
        toolbar.setupBack(R.string.activities_filter_title)
        activitiesFilterSaveButton.text = DI.translate(R.string.settings_save)
    }

    /**
     * Collects toggles from rows, whose listeners are set at bind time.
     */
    private val toggleS = PublishRelay.create<ActivitiesFilter.Event>()

    /**
     * Each row's view must be an ItemCheckable. Its listener is set on every bind, so a reused row
     * toggles the type it now shows.
     */
    private val showTypes = binding.activitiesFilterRecycler.showItems(R.layout.activities_filter_item) { view ->
        holder<Pair<ActivityType, Boolean>>(view) { (type, checked) ->
            (view as ItemCheckable).apply {
                name = DI.translate(type.title)
                isChecked = checked
                setOnClickListener { toggleS.accept(ActivitiesFilter.Event.Toggle(type)) }
            }
        }
    }

    override val events: Observable<ActivitiesFilter.Event> = Observable.merge(
        toggleS,
        binding.activitiesFilterSaveButton.throttledClicks().map { ActivitiesFilter.Event.Save }
    )

    override fun render(state: ActivitiesFilter.State?) {
        // A null state shows no rows; otherwise each type is paired with whether it is checked.
        showTypes(state?.let { shown -> shown.types.map { it to (it in shown.checked) } }.orEmpty())
    }
}
