/*
 * Displays the state's trainer in the toolbar title and in the name, position, description and
 * photo views, all set on each render. A missing state or trainer passes null to each view. The
 * screen emits no events.
 */
package com.talsatro.perfectgym.trainers.details

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.TrainerDetailsScreenBinding
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.render
import io.reactivex.Observable

class TrainerDetailsScreen(context: Context) : LinearLayout(context), PGView<TrainerDetails.State, TrainerDetails.Event> {

    /**
     * Inflates into this layout itself, so the layout's views become direct children, stacked
     * vertically by init.
     */
    private val binding = TrainerDetailsScreenBinding.inflate(LayoutInflater.from(context), this)
    val toolbar: Toolbar get() = binding.toolbar
    override val events: Observable<TrainerDetails.Event> = Observable.never()

    init {
        orientation = VERTICAL
    }

    override fun render(state: TrainerDetails.State?) = with(binding) {
        val trainer = state?.trainer
        toolbar.title = trainer?.displayName
        // Joins first and last name with a space, e.g. "Ann Lee"; with no trainer it passes null
        // rather than " ".
        trainerNameView.render(trainer?.let { "${it.firstName} ${it.lastName}" })
        trainerPositionView.render(trainer?.position)
        trainerDescriptionView.render(trainer?.description)
        trainerPhotoView.loadImageWithSpinner(trainer?.photoUrl, R.drawable.ic_trainer, centerCrop = true)
    }
}
