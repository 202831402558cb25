package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.util.getViews
import com.talsatro.perfectgym.util.setVisible

/**
 * Stacks its children and shows one of them at a time.
 */
class OneOfLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun show(child: View) = getViews().forEach { it.setVisible(it == child) }
}
