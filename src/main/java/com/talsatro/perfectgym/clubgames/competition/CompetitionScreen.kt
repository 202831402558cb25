package com.talsatro.perfectgym.clubgames.competition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.clubgames.GAME_TABS
import com.talsatro.perfectgym.clubgames.GameTabs
import com.talsatro.perfectgym.databinding.CompetitionScreenBinding
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class CompetitionScreen(context: Context) : LinearLayout(context), PGView<Competition.State, Competition.Event> {

    private val binding = CompetitionScreenBinding.inflate(LayoutInflater.from(context), this)
    private val tabs = GameTabs(binding.tabLayout, binding.oneOfLayout, listOf(binding.competitionInfoView.parent as View, binding.competitionLeaderboardView), GAME_TABS, binding.loader.root)

    val toolbar: Toolbar get() = binding.toolbar

    override val events: Observable<Competition.Event> = Observable.merge(
        binding.competitionJoinButton.throttledClicks().map { Competition.Event.Join },
        binding.competitionInfoView.leaveClicks.map { Competition.Event.Leave },
        binding.competitionInfoView.sectionClicks.map(Competition.Event::ChooseDetail)
    )

    init {
        orientation = VERTICAL
    }

    override fun render(state: Competition.State?) {
        tabs.render(state?.info != null)
        state?.info?.let {
            binding.toolbar.title = it.name
            binding.competitionInfoView.render(it, state.isInProgress)
        }
        binding.competitionLeaderboardView.render(state?.leaderboard)
        binding.competitionJoinButton.setVisible(state?.canJoin == true)
    }
}
