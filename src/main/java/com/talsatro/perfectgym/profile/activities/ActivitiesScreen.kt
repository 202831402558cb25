/*
 * Shows the activities as a pull-to-refresh list, with an empty-state message and a filter menu
 * item. Row taps and the menu item go through one relay, which is merged with refreshes into
 * events. render replaces the whole list each time and sets the empty message and the spinner.
 */
package com.talsatro.perfectgym.profile.activities

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.ActivitiesScreenBinding
import com.talsatro.perfectgym.databinding.ActivityItemBinding
import com.talsatro.perfectgym.profile.holder
import com.talsatro.perfectgym.profile.setupBack
import com.talsatro.perfectgym.profile.showItems
import com.talsatro.perfectgym.profile.toDisplayedDateTime
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

class ActivitiesScreen(context: Context) : LinearLayout(context), PGView<Activities.State, Activities.Event> {

    init {
        orientation = VERTICAL
        inflate(R.layout.activities_screen, true)
    }

    /**
     * Collects taps from views that have no click stream here: the menu item and every row.
     */
    private val chosenS = PublishRelay.create<Activities.Event>()

    private val binding = ActivitiesScreenBinding.bind(this).apply {
        toolbar.setupBack(R.string.activities_title)
        toolbar.inflateMenu(R.menu.activities_menu)
        toolbar.setOnMenuItemClickListener { chosenS.accept(Activities.Event.OpenFilter); true }
        noActivities.activitiesEmptyHeader.text = DI.translate(R.string.activities_empty_header)
        noActivities.activitiesEmptyDescription.text = DI.translate(R.string.activities_empty_description)
    }

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    /**
     * Each bind redraws the row in full. Old stat views are removed before new ones are added, and
     * the click listener is set again, so a reused row reports the id of the item it now shows.
     */
    private val showItems = binding.activitiesView.showItems(R.layout.activity_item) { view ->
        val item = ActivityItemBinding.bind(view)
        holder<Activities.Item>(view) { activity ->
            item.activityTitleView.text = activity.title()
            item.activityServiceView.text = activity.serviceName
            item.activityTimeView.text = activity.startDate.toDisplayedDateTime()
            item.activityStatsLayout.removeAllViews()
            activity.stats.forEach { stat -> item.activityStatsLayout.addView(TextView(context).apply { text = stat; setPadding(0, 0, 24, 0) }) }
            view.setOnClickListener { chosenS.accept(Activities.Event.ChooseActivity(activity.id)) }
        }
    }

    override val events: Observable<Activities.Event> = Observable.merge(
        chosenS,
        binding.swipeToRefresh.throttledRefreshes().map { Activities.Event.Refresh }
    )

    override fun render(state: Activities.State?) {
        showItems(state?.items.orEmpty())
        // The empty message shows only for a loaded, empty list, not while the state is still
        // null.
        binding.noActivities.root.setVisible(state?.items?.isEmpty() == true)
        binding.swipeToRefresh.isRefreshing = state?.isRefreshing == true
    }
}

/**
 * The activity's type in the user's language, or as the API names a type the app doesn't know.
 */
internal fun Activities.Item.title(): String = type?.let { DI.translate(it.title) } ?: typeName
