/*
 * Shows one activity's title, start time and stats, with a remove button and a busy overlay. The
 * only event it sends is the removal tap; everything else is drawn from state in render.
 */
package com.talsatro.perfectgym.profile.activities.details

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.ActivityDetailsScreenBinding
import com.talsatro.perfectgym.databinding.ActivityStatItemBinding
import com.talsatro.perfectgym.profile.activities.title
import com.talsatro.perfectgym.profile.holder
import com.talsatro.perfectgym.profile.showItems
import com.talsatro.perfectgym.profile.toDisplayedDateTime
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class ActivityDetailsScreen(context: Context) : LinearLayout(context), PGView<ActivityDetails.State, ActivityDetails.Event> {

    init {
        orientation = VERTICAL
        inflate(R.layout.activity_details_screen, true)
    }

    private val binding = ActivityDetailsScreenBinding.bind(this).apply {
        // The back button closes the screen through the hosting Activity, so the view must sit in
        // an Activity context.
        activityDetailsBackButton.setOnClickListener { (context as Activity).onBackPressed() }
        activityDetailsRemoveButton.text = DI.translate(R.string.activity_details_remove)
    }

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    private val showStats = binding.activityDetailsStatsRecycler.showItems(R.layout.activity_stat_item) { view ->
        val item = ActivityStatItemBinding.bind(view)
        holder<String>(view) { item.activityStatItemValue.text = it }
    }

    override val events: Observable<ActivityDetails.Event> =
        binding.activityDetailsRemoveButton.throttledClicks().map { ActivityDetails.Event.Remove }

    override fun render(state: ActivityDetails.State?) {
        val activity = state?.activity
        binding.activityDetailsActivityTitle.text = activity?.title()
        binding.activityDetailsActivityDate.text = activity?.startDate?.toDisplayedDateTime()
        showStats(activity?.stats.orEmpty())
        // With a null state the activity is null, so the check stops before reading state.isBusy.
        // Removal is enabled only while an activity is loaded and no delete is running.
        binding.activityDetailsRemoveButton.isEnabled = activity != null && !state.isBusy
        binding.loader.root.setVisible(state?.isBusy == true)
    }
}
