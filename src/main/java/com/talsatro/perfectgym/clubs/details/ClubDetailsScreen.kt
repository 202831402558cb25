/*
 * Builds the club details screen and gathers its input. The screen has a photo strip, a toolbar
 * with one favourite menu item, and a tab layout that swaps four content views inside one
 * container. Events from the four views, photo taps, menu clicks and pulls to refresh all go out
 * through one relay. Render passes the same state to the toolbar, the photos, the menu item, the
 * spinner and each of the four views.
 */
package com.talsatro.perfectgym.clubs.details

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.clubs.address
import com.talsatro.perfectgym.databinding.ClubDetailsScreenBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

/**
 * A club: its photos, address and name over four tabs (about, classes, trainers, contacts); the
 * toolbar adds the club to the favourites or removes it, a pull refreshes the clubs.
 */
class ClubDetailsScreen(context: Context) : LinearLayout(context), PGView<ClubDetailsUi.State, ClubDetailsUi.Event> {

    /**
     * A relay, so that both this view's own listeners and the merged streams of the child views
     * can push into it.
     */
    override val events: PublishRelay<ClubDetailsUi.Event> = PublishRelay.create()

    private val binding = ClubDetailsScreenBinding.inflate(LayoutInflater.from(context), this.apply { orientation = VERTICAL })
    private val photos = mutableListOf<String>()
    /**
     * The tabs are added in this order, so tab position n shows entry n. Reordering this list
     * reorders the tabs and the views together.
     */
    private val tabs = listOf<Pair<Int, View>>(
        R.string.android_club_details_tab_about to binding.clubAboutView,
        R.string.android_club_details_tab_classes to binding.clubClassesView,
        R.string.android_club_details_tab_trainers to binding.clubTrainersView,
        R.string.android_club_details_tab_contacts to binding.clubContactsView
    )
    /**
     * This is the only menu item. Its title is set on each render, and any menu click is taken as
     * the favourite toggle.
     */
    private val favouriteItem: MenuItem = binding.toolbar.menu.add("").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    init {
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        // Back closes the hosting activity. The cast fails unless the context is an Activity.
        binding.toolbar.setNavigationOnClickListener { (context as Activity).finish() }
        binding.toolbar.setOnMenuItemClickListener { events.accept(ClubDetailsUi.Event.ToggleFavourite); true }
        binding.toolbarContent.setBackgroundResource(R.color.colorPrimary)
        binding.photosView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.photosView.adapter = basicAdapterWithConstructors(photos) { R.layout.club_photo_item to { view ->
            object : ViewHolderBinder<String>(view) {
                override fun bind(item: String) {
                    (view as ImageView).loadImageWithSpinner(item, R.drawable.club_photo_placeholder, true)
                    // adapterPosition is read at click time, so the index is the photo's position
                    // in the list as it is then.
                    view.setOnClickListener { events.accept(ClubDetailsUi.Event.ChoosePhoto(adapterPosition)) }
                }
            }
        } }
        tabs.forEach { (title, _) -> binding.tabLayout.addTab(binding.tabLayout.newTab().setText(DI.translate(title))) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = binding.oneOfLayout.show(tabs[tab.position].second)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The about view is shown first, to match the first tab, which the tab layout selects when
        // it is added.
        binding.oneOfLayout.show(binding.clubAboutView)
        Observable.mergeArray(
            binding.clubAboutView.events,
            binding.clubClassesView.events,
            binding.clubTrainersView.events,
            binding.clubContactsView.events,
            binding.swipeToRefresh.throttledRefreshes().map { ClubDetailsUi.Event.Refresh }
        ).subscribeForever(events)
    }

    override fun render(state: ClubDetailsUi.State?) {
        val details = state?.details
        binding.toolbar.title = details?.club?.name
        binding.addressView.text = details?.club?.address
        // The photos are replaced as a whole and the adapter is told everything changed. A null
        // state empties the strip.
        photos.replaceWith(details?.photos.orEmpty().map { it.photoUrl })
        binding.photosView.adapter?.notifyDataSetChanged()
        favouriteItem.title = DI.translate(if (details?.isFavourite == true) R.string.android_club_details_remove_favourite else R.string.android_club_details_add_favourite)
        // The item stays hidden until there are details, and is disabled while a favourite call
        // runs, so a second toggle can't be clicked before the first one ends.
        favouriteItem.isVisible = details != null
        favouriteItem.isEnabled = state?.isFavouriteInProgress != true
        binding.swipeToRefresh.isRefreshing = state?.isInProgress == true
        // Each tab view renders the full state, even while hidden, so a tab already holds the
        // current data when it is switched to.
        binding.clubAboutView.render(state)
        binding.clubClassesView.render(state)
        binding.clubTrainersView.render(state)
        binding.clubContactsView.render(state)
    }
}
