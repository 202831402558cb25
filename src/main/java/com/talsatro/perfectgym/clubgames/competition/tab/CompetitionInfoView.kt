package com.talsatro.perfectgym.clubgames.competition.tab

import android.content.Context
import android.util.AttributeSet
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.GameInfoView

/**
 * The info tab of a competition, left from its button.
 */
class CompetitionInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GameInfoView(context, attrs, R.string.club_games_leave_competition)
