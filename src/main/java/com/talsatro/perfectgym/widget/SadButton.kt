/*
 * Wraps a label in a clickable frame with the secondary accent colour as its background; text
 * reads and writes the label.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.SadButtonBinding

/**
 * The app's text button: a label on the secondary accent colour.
 */
class SadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = SadButtonBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence?
        get() = binding.labelView.text
        set(value) {
            binding.labelView.text = value
        }

    init {
        // The frame itself is the tap target, while the inner label only shows the text.
        isClickable = true
        setBackgroundResource(R.color.colorSecondaryAccent)
    }
}
