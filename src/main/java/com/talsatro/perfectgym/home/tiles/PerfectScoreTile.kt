/*
 * Home tile comparing the member's points this month with the monthly need of their level. The
 * month name is computed from today's date at each render, not taken from the state.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.HomePerfectScoreTileBinding
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

/**
 * This month's perfect score points against what the member's level needs each month; a tap
 * opens the perfect score screen.
 */
class PerfectScoreTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    PGView<PerfectScoreTile.State, Unit> {

    /**
     * A null levelType leaves the progress at 0 and clears both motivation texts, while the points
     * still show.
     */
    data class State(val points: Int, val levelType: PerfectScoreLevelType?)

    private val binding = HomePerfectScoreTileBinding.inflate(LayoutInflater.from(context), this, true)
    override val events: Observable<Unit> = throttledClicks()

    override fun render(state: State?) {
        val needed = state?.levelType?.monthlyNeededPoints
        binding.homePerfectScorePoints.text = state?.points?.toString()
        /**
         * Uses today's date in the app's time zone and the month's full standalone name in the
         * app's locale.
         */
        binding.homePerfectScorePeriod.text = LocalDate.now(DI.provideTimeZoneId()).month.getDisplayName(TextStyle.FULL_STANDALONE, DI.provideLocale())
        /**
         * A ratio of points to need, so 30 of 50 gives 0.6; it rises above 1 once the points
         * exceed the need.
         */
        binding.homePerfectScorePointsProgress.progress = if (state == null || needed == null) 0f else state.points.toFloat() / needed
        binding.homePerfectScoreMotivationTitle.text = state?.levelType?.let { String.format(DI.translate(R.string.android_home_perfect_score_level), it.name) }
        /**
         * Blank without a state or level; the kept text once points reach the need; otherwise the
         * points still missing, so 30 of 50 shows 20.
         */
        binding.homePerfectScoreMotivationMessage.text = if (state == null || needed == null) null
        else if (state.points >= needed) DI.translate(R.string.android_home_perfect_score_level_kept)
        else String.format(DI.translate(R.string.android_home_perfect_score_points_to_go), needed - state.points)
    }
}
