/*
 * A vertical view of a game detail showing its name, points, content and the trackers it counts.
 * It exposes a toolbar for the activity to set up and never emits events.
 */
package com.talsatro.perfectgym.clubgames.detail

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.ClubGameDetailScreenBinding
import io.reactivex.Observable

class ClubGameDetailScreen(context: Context) : LinearLayout(context), PGView<ClubGameDetail.State, Unit> {

    private val binding = ClubGameDetailScreenBinding.inflate(LayoutInflater.from(context), this)

    val toolbar: Toolbar get() = binding.toolbar

    override val events: Observable<Unit> = Observable.never()

    init {
        orientation = VERTICAL
    }

    /**
     * A null state sets the texts to null, which shows them empty, and passes null on to the
     * trackers view.
     */
    override fun render(state: ClubGameDetail.State?) = with(binding) {
        gameDetailName.text = state?.name
        gameDetailPoints.text = state?.points
        gameDetailContent.text = state?.content
        gameDetailTrackingServices.render(state?.trackingServices)
    }
}
