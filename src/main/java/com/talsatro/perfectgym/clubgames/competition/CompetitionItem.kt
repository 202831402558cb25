package com.talsatro.perfectgym.clubgames.competition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubgames.GameItem
import com.talsatro.perfectgym.databinding.CompetitionItemBinding
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible

/**
 * A game in a list: a star when the user joined it, a cup when it ended. With no game it says
 * there is no competition (only the competitions tab shows an empty item).
 */
class CompetitionItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), Renderer<GameItem> {

    private val binding = CompetitionItemBinding.inflate(LayoutInflater.from(context), this)

    override fun render(state: GameItem?) = with(binding) {
        competitionItemTitle.text = state?.kind ?: DI.translate(R.string.club_games_no_competition)
        competitionItemName.render(state?.name)
        competitionItemSubtitle.render(state?.description)
        competitionItemDaysLeft.render(state?.daysLeft)
        competitionItemParticipants.render(state?.participants)
        competitionItemStar.setVisible(state?.isJoined == true)
        competitionItemCup.setVisible(state?.isFinished == true)
    }
}
