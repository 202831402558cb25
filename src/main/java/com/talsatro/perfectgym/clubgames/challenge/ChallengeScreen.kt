package com.talsatro.perfectgym.clubgames.challenge

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.clubgames.GAME_TABS
import com.talsatro.perfectgym.clubgames.GameTabs
import com.talsatro.perfectgym.databinding.ChallengeScreenBinding
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class ChallengeScreen(context: Context) : LinearLayout(context), PGView<Challenge.State, Challenge.Event> {

    private val binding = ChallengeScreenBinding.inflate(LayoutInflater.from(context), this)
    private val tabs = GameTabs(binding.tabLayout, binding.oneOfLayout, listOf(binding.challengeScreenScrollView, binding.challengeLeaderboardView), GAME_TABS, binding.loader.root)

    val toolbar: Toolbar get() = binding.toolbar

    override val events: Observable<Challenge.Event> = Observable.merge(
        binding.challengeJoinButton.throttledClicks().map { Challenge.Event.Join },
        binding.challengeInfoView.leaveClicks.map { Challenge.Event.Drop },
        binding.challengeInfoView.sectionClicks.map(Challenge.Event::ChooseDetail)
    )

    init {
        orientation = VERTICAL
    }

    override fun render(state: Challenge.State?) {
        tabs.render(state?.info != null)
        state?.info?.let {
            binding.toolbar.title = it.name
            binding.challengeInfoView.render(it, state.isInProgress)
        }
        binding.challengeLeaderboardView.render(state?.leaderboard)
        binding.challengeJoinButton.setVisible(state?.canJoin == true)
    }
}
