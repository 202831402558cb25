/*
 * Holds the pieces shared by the games' screens: the tab switcher, the info tab view and the
 * toolbar setup. GameTabs keeps one flag and, each time a tab is picked or render is called, shows
 * either the loader or the page at the selected tab position. GameInfoView exposes its clicks as
 * streams and fills all its views from one GameInfo.
 */
package com.talsatro.perfectgym.clubgames

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.CompetitionInfoTabBinding
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.showBackArrowInToolbar
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.widget.OneOfLayout
import io.reactivex.Observable

/**
 * The tabs of the games' screens: info and leaderboard.
 */
val GAME_TABS = listOf(R.string.club_games_tab_info, R.string.club_games_tab_leaderboard)

/**
 * Tabs over pages shown one at a time, the selected tab's page; while the content loads, the
 * loader shows instead.
 */
class GameTabs(
    private val tabLayout: TabLayout,
    private val pages: OneOfLayout,
    private val views: List<View>,
    @StringRes titles: List<Int>,
    private val loader: View? = null
) {
    // Starts false, so a GameTabs given a loader shows it until render(true) is called.
    private var isLoaded = false

    init {
        // The titles must line up with views by index, since the selected tab position picks the
        // page. The tabs are added before the listener exists, so adding them calls no show.
        titles.forEach { tabLayout.addTab(tabLayout.newTab().setText(DI.translate(it))) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show()
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        show()
    }

    fun render(isLoaded: Boolean) {
        this.isLoaded = isLoaded
        show()
    }

    // A selected position of -1 (no tab selected) is raised to 0, so the first page shows. The
    // loader wins only while not loaded. For example, with isLoaded false, takeUnless gives the
    // loader; otherwise it gives null and the page is shown.
    private fun show() = pages.show(loader?.takeUnless { isLoaded } ?: views[tabLayout.selectedTabPosition.coerceAtLeast(0)])
}

/**
 * The info tab of a challenge or a competition: the dashboard, the points and trackers, the
 * sections that open their detail, and the button that leaves the game (named by [leaveText]).
 */
open class GameInfoView(context: Context, attrs: AttributeSet?, @StringRes leaveText: Int) : LinearLayout(context, attrs) {

    private val binding = CompetitionInfoTabBinding.inflate(LayoutInflater.from(context), this)
    /**
     * One map gives both the row titles and the clicks, so a section added here gets both.
     */
    private val sections = mapOf(
        GameSection.DESCRIPTION to binding.competitionDescriptionSection,
        GameSection.PRIZES to binding.competitionPrizesSection,
        GameSection.RULES to binding.competitionRulesSection
    )

    val leaveClicks: Observable<Unit> = binding.competitionLeaveButton.throttledClicks()
    /**
     * Each row's clicks are mapped to that row's section and merged into one stream.
     */
    val sectionClicks: Observable<GameSection> = Observable.merge(sections.map { (section, view) -> view.throttledClicks().map { section } })

    init {
        orientation = VERTICAL
        binding.competitionLeaveButton.text = DI.translate(leaveText)
        // The dashboard's own button is hidden for every game.
        binding.competitionDashboard.binding.fullProgressDashboardButton.setVisible(false)
        sections.forEach { (section, view) -> view.name = DI.translate(section.title) }
    }

    fun render(info: GameInfo, isInProgress: Boolean) {
        with(binding.competitionDashboard.binding) {
            fullProgressDashboardNameView.text = info.name
            fullProgressDashboardTargetView.render(info.target)
            fullProgressDashboardSummary.text = info.summary
            // The progress bar shows only when there is progress text, yet its value is set even
            // while it is hidden.
            fullProgressView.setVisible(info.progressText != null)
            fullProgressView.binding.progressView.progress = info.progress
            fullProgressView.binding.progressTextView.text = info.progressText
        }
        binding.competitionInfoPoints.text = pointsText(info.points)
        binding.competitionTrackingServices.render(info.trackingServices)
        // Only the description row can be hidden; the prizes and rules rows always show.
        binding.competitionDescriptionSection.setVisible(info.description != null)
        binding.competitionLeaveButton.setVisible(info.canLeave)
        // While a leave is in progress the button stays visible but disabled, so it cannot be
        // tapped again.
        binding.competitionLeaveButton.isEnabled = !isInProgress
    }
}

/**
 * The toolbar as the action bar, its back arrow closing the screen.
 */
fun AppCompatActivity.setUpToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    showBackArrowInToolbar()
    // The back arrow finishes the activity directly.
    toolbar.setNavigationOnClickListener { finish() }
}
