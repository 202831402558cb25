package com.talsatro.perfectgym.classes.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.databinding.ClassesDetailsTrainerItemBinding
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The class's trainer: photo, name, position and whether a favourite; a tap opens the trainer's
 * details. Hidden when the class has no trainer.
 */
class ClassesDetailsTrainerBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
    PGView<TrainerItem, ClassesDetailsTrainerBoxView.Event> {

    sealed class Event {
        object ShowTrainerDetails : Event()
    }

    private val binding = ClassesDetailsTrainerItemBinding.inflate(LayoutInflater.from(context), this)

    override val events: Observable<Event> = Observable.merge(binding.selectBackground.throttledClicks(), binding.trainerDetailsButton.throttledClicks())
        .map { Event.ShowTrainerDetails }

    override fun render(state: TrainerItem?) = with(binding) {
        setVisible(state != null)
        state ?: return
        trainerNameView.text = state.name
        trainerPositionView.text = state.position
        trainerFavouriteView.setVisible(state.isFavourite)
        trainerPhotoView.loadImageWithSpinner(state.photoUrl, R.drawable.ic_trainer)
    }
}

/**
 * The trainer box shows the trainer item as it is.
 */
fun TrainerItem?.toTrainerBoxState(): TrainerItem? = this
