/*
 * Inflates a title view, a description view and a separator into a vertical LinearLayout, and
 * exposes the two texts as properties. Setting the description passes it to render and makes the
 * separator's visibility follow whether the value is non-null.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.databinding.SectionBinding
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible

/**
 * A titled block of a screen, with an optional description under the title.
 */
class Section @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflated with this view as parent before init runs, because property initializers run in
     * declaration order and init already goes through the binding.
     */
    private val binding = SectionBinding.inflate(LayoutInflater.from(context), this)

    var name: CharSequence?
        get() = binding.nameView.text
        set(value) {
            binding.nameView.text = value
        }

    var description: CharSequence?
        get() = binding.descriptionView.text
        set(value) {
            binding.descriptionView.render(value)
            binding.descriptionSeparatorView.setVisible(value != null)
        }

    init {
        orientation = VERTICAL
        // Runs the description setter once, so the separator starts hidden until a non-null
        // description is set.
        description = null
    }
}
