/*
 * Draws a progress ring: first a full track circle in the navigation text colour, then an accent
 * arc of 360 × progress degrees starting at the top. Setting progress clamps the value and
 * requests a redraw, and each draw recomputes the stroke and bounds from the current size.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.util.getCompatColor

/**
 * A ring filled clockwise from the top by progress, from 0 (empty) to 1 (full).
 */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var progress: Float = 0f
        set(value) {
            // Clamped so the arc never passes a full turn or runs backwards: 1.4 becomes 1, and
            // -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the smaller side: a 200 by 300 view gets a 20 px stroke.
        ringPaint.strokeWidth = minOf(width, height) / 10f
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // A stroke is centred on its path, so insetting by half the stroke keeps the whole ring
        // inside the view; without it the outer half would be clipped.
        bounds.inset(ringPaint.strokeWidth / 2, ringPaint.strokeWidth / 2)
        ringPaint.color = getCompatColor(R.color.colorNavigationText)
        canvas.drawArc(bounds, 0f, 360f, false, ringPaint)
        ringPaint.color = getCompatColor(R.color.colorAccent)
        // -90 degrees is the top in Canvas angles, and arcs sweep clockwise: progress 0.25 sweeps
        // 90 degrees, to three o'clock.
        canvas.drawArc(bounds, -90f, 360f * progress, false, ringPaint)
    }
}
