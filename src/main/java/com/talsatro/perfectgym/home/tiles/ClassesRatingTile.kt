/*
 * Home tile for classes waiting for a rating. The icons are drawn by ClassesToRateIcons, with a
 * count line and the newest class's date and club. The tile's only events are the rate button's
 * clicks, as Unit.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassesRatingBinding
import com.talsatro.perfectgym.home.Home
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toLocalDateTime
import io.reactivex.Observable

/**
 * The classes the member took part in and has not rated yet, with the newest one's date and club;
 * hidden when there are none (or ratings are off: a null state).
 */
class ClassesRatingTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<Home.RatingItem, Unit> {

    private val binding = ClassesRatingBinding.inflate(LayoutInflater.from(context), this)
    override val events: Observable<Unit> = binding.rateButton.throttledClicks()

    init {
        orientation = VERTICAL
        binding.rateButton.text = DI.translate(R.string.android_home_rate)
    }

    override fun render(state: Home.RatingItem?) {
        // A non-null state with no tags hides the tile too.
        isVisible = state != null && state.classesTags.isNotEmpty()
        binding.classesIcons.render(state?.classesTags ?: emptyList())
        // The count is filled into the translated format, so five tags put 5 into the text; a null
        // state clears it.
        binding.classesWaitingForOpinionText.text = state?.let { String.format(DI.translate(R.string.android_home_classes_to_rate), it.classesTags.size) }
        // Without a newest date the last-training line is cleared; otherwise it holds the date in
        // short local form followed by the club name.
        binding.lastTraining.text = state?.newestDate?.let {
            String.format(DI.translate(R.string.android_home_last_training), it.toLocalDateTime().getDisplayLocalizedShortDate(), state.newestClubName)
        }
    }
}
