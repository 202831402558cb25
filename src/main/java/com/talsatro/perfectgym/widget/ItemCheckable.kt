package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.databinding.ItemCheckableBinding
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible

/**
 * A row with a name, an optional description and a check box (or a radio button, for one choice
 * among several). The row takes the taps; its checked state is set from the screen's state.
 */
class ItemCheckable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ItemCheckableBinding.inflate(LayoutInflater.from(context), this, true)

    var name: CharSequence?
        get() = binding.itemName.text
        set(value) {
            binding.itemName.text = value
        }

    var description: CharSequence?
        get() = binding.itemDescription.text
        set(value) = binding.itemDescription.render(value)

    var isChecked: Boolean
        get() = binding.itemCheckbox.isChecked
        set(value) {
            binding.itemCheckbox.isChecked = value
            binding.itemRadioButton.isChecked = value
        }

    var isRadio: Boolean = false
        set(value) {
            field = value
            binding.itemRadioButton.setVisible(value)
            binding.itemCheckbox.setVisible(!value)
        }

    init {
        isClickable = true
        listOf(binding.itemCheckbox, binding.itemRadioButton).forEach { it.isClickable = false }
        description = null
        isRadio = false
    }
}
