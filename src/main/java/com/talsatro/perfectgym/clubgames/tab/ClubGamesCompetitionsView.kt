/*
 * Shows one competition item and sends ChooseCompetition on a throttled tap, but only while a
 * competition has been rendered.
 */
package com.talsatro.perfectgym.clubgames.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubgames.ClubGames
import com.talsatro.perfectgym.clubgames.GameItem
import com.talsatro.perfectgym.databinding.ClubGamesCompetitionsTabBinding
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The competitions tab: the newest competition, opened by a tap, or a line saying there is none.
 */
class ClubGamesCompetitionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<GameItem> {

    private val binding = ClubGamesCompetitionsTabBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This is the last rendered item and is read at click time. If it is null, because nothing was
     * rendered or there is no competition, the tap is dropped.
     */
    private var competition: GameItem? = null

    val events: Observable<ClubGames.Event> = binding.competitionItem.throttledClicks()
        .filter { competition != null }
        .map { ClubGames.Event.ChooseCompetition }

    override fun render(state: GameItem?) {
        competition = state
        binding.competitionItem.render(state)
    }
}
