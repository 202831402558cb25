package com.talsatro.perfectgym.clubgames.challenge.tab

import android.content.Context
import android.util.AttributeSet
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.GameInfoView

/**
 * The info tab of a challenge, dropped from its button.
 */
class ChallengeInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GameInfoView(context, attrs, R.string.club_games_drop_challenge)
