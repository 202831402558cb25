package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.databinding.HomeClubTileBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The member's home club: its name, whether it is open now and, while the who-is-in feature is
 * on, how many people are in. A tap opens the club; without a home club the tile is hidden.
 */
class HomeClubTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<HomeClubInfo, Unit> {

    private val binding = HomeClubTileBinding.inflate(LayoutInflater.from(context), this)
    override val events: Observable<Unit> = throttledClicks()

    init {
        orientation = VERTICAL
    }

    override fun render(state: HomeClubInfo?) {
        isVisible = state != null
        binding.homeClubName.text = state?.name
        binding.clubOpenText.text = DI.translate(if (state?.isOpen == true) R.string.android_home_club_open else R.string.android_home_club_closed)
        binding.peopleInClubLay.isVisible = state?.peopleInClub != null
        binding.peopleValue.text = state?.peopleInClub?.toString()
    }
}
