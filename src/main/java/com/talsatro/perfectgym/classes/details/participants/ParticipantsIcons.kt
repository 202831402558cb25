/*
 * Draws a row of participant photos followed by a counter, rebuilding all its children on every
 * render from the given State alone, and emits Unit on each throttled tap on the whole view.
 */
package com.talsatro.perfectgym.classes.details.participants

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.databinding.TrainersNumberItemBinding
import com.talsatro.perfectgym.databinding.TrainersPhotoItemBinding
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/** Photos shown before the rest is counted. */
private const val MAX_PHOTOS = 5

/**
 * The photos of the first participants, then how many more take part and the class's limit
 * ("+7 / 20"). A tap opens the participants list. Hidden when nobody takes part.
 */
class ParticipantsIcons @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<ParticipantsIcons.State, Unit> {

    /**
     * otherParticipantsCount is added to the participants left over after the shown photos; limit
     * null means no "/ limit" part.
     */
    data class State(val participants: List<DbClassesParticipant>, val otherParticipantsCount: Int, val limit: Int?)

    override val events: Observable<Unit> = throttledClicks()

    override fun render(state: State?) {
        /**
         * Children are cleared first, since each render inflates them anew.
         */
        removeAllViews()
        /**
         * Example: 8 participants and otherParticipantsCount 4 give (8 - 5) + 4 = 7; with 3
         * participants the first term clamps to 0, leaving only the extra count.
         */
        val others = (state?.participants.orEmpty().size - MAX_PHOTOS).coerceAtLeast(0) + (state?.otherParticipantsCount ?: 0)
        /**
         * A null state, or no participants and no others, hides the view; a limit alone doesn't
         * make it visible.
         */
        setVisible(state != null && (state.participants.isNotEmpty() || others > 0))
        val inflater = LayoutInflater.from(context)
        state?.participants.orEmpty().take(MAX_PHOTOS).forEach {
            TrainersPhotoItemBinding.inflate(inflater, this, true).itemPhoto.run {
                loadImageWithSpinner(it.photoUrl, R.drawable.ic_trainer)
                contentDescription = listOfNotNull(it.firstName, it.lastName).joinToString(" ")
            }
        }
        /**
         * Examples: others 7 and limit 20 give "+7 / 20"; others 0 and limit 20 give "/ 20";
         * others 3 and no limit give "+3".
         */
        if (others > 0 || state?.limit != null) {
            TrainersNumberItemBinding.inflate(inflater, this, true).restOfItems.text =
                listOfNotNull("+$others".takeIf { others > 0 }, state?.limit?.let { "/ $it" }).joinToString(" ")
        }
    }
}
