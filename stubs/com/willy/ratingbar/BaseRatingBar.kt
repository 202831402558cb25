// Stand-in for the rating bar library (com.willy.ratingbar), which no registry here serves: a row of
// stars, filled up to the rating, that the user rates by tapping a star.
package com.willy.ratingbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    private var listener: OnRatingChangeListener? = null

    var rating: Float = 0f
        set(value) {
            field = value.coerceIn(0f, NUM_STARS.toFloat())
            render()
        }

    init {
        val size = (STAR_SIZE_DP * resources.displayMetrics.density).toInt()
        repeat(NUM_STARS) { index ->
            addView(View(context).apply {
                // Here only a tap sets the rating, in whole stars; the library also rates by
                // dragging.
                setOnClickListener { setRatingFromUser(index + 1f) }
            }, LayoutParams(size, size))
        }
        render()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun setRatingFromUser(value: Float) {
        rating = value
        listener?.onRatingChange(this, rating, true)
    }

    private fun render() {
        for (index in 0 until childCount) {
            getChildAt(index).background = ShapeDrawable(OvalShape()).apply {
                paint.color = if (index < rating) FILLED else EMPTY
            }
        }
    }

    private companion object {
        /**
         * This stub always shows five stars, unlike the library, where the star count can be set.
         */
        const val NUM_STARS = 5
        const val STAR_SIZE_DP = 32
        val FILLED = Color.rgb(0xF5, 0xA6, 0x23)
        val EMPTY = Color.rgb(0xD0, 0xD0, 0xD0)
    }
}
