/*
 * Shows this month's points, the member's level, every level with the points it needs, and the
 * calculation change notice. Pulling to refresh emits Refresh, and the dismiss button emits
 * DismissCalculationChange.
 */
package com.talsatro.perfectgym.profile.perfectscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.PerfectScoreScreenBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

class PerfectScoreScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<PerfectScore.State, PerfectScore.Event> {

    /**
     * Is fed in init by the refresh and dismiss streams.
     */
    override val events: PublishRelay<PerfectScore.Event> = PublishRelay.create()

    /**
     * apply sets the orientation and returns this view, which becomes the parent of the inflated
     * layout.
     */
    private val binding = PerfectScoreScreenBinding.inflate(LayoutInflater.from(context), apply { orientation = VERTICAL })

    val toolbar: Toolbar get() = binding.toolbar

    init {
        binding.toolbar.title = DI.translate(R.string.android_perfect_score_title)
        Observable.merge(
            binding.perfectScoreSwipeToRefresh.throttledRefreshes().map { PerfectScore.Event.Refresh },
            binding.perfectScoreCalculationChangeDismiss.throttledClicks().map { PerfectScore.Event.DismissCalculationChange }
        ).subscribeForever(events)
    }

    /**
     * A null state draws the defaults: 0 points, no level, no level rows, the notice hidden and no
     * spinner.
     */
    override fun render(state: PerfectScore.State?) {
        val state = state ?: PerfectScore.State()
        // The month score fills the translated pattern, for example 250 points.
        binding.perfectScorePoints.text = DI.translate(R.string.android_perfect_score_points).format(state.monthScore)
        // A level shows its name and monthly points, for example Blue with 300. Without a level,
        // the no-level text is shown.
        binding.perfectScoreLevel.text = state.level
            ?.let { DI.translate(R.string.android_perfect_score_level).format(it.name, it.monthlyNeededPoints) }
            ?: DI.translate(R.string.android_perfect_score_no_level)
        // Each level takes one line, in the order of the list.
        binding.perfectScoreLevels.text = state.levels.joinToString("\n") {
            DI.translate(R.string.android_perfect_score_level_row).format(it.name, it.monthlyNeededPoints)
        }
        // The notice and its dismiss button show and hide together.
        binding.perfectScoreCalculationChange.isVisible = state.showCalculationChange
        binding.perfectScoreCalculationChangeDismiss.isVisible = state.showCalculationChange
        binding.perfectScoreSwipeToRefresh.isRefreshing = state.isLoading
    }
}
