package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.databinding.ItemWithHeaderBinding

/**
 * A row with a small header above its text, as the details screens list their facts.
 */
class ItemWithHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ItemWithHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var header: CharSequence?
        get() = binding.itemHeader.text
        set(value) {
            binding.itemHeader.text = value
        }

    var text: CharSequence?
        get() = binding.itemText.text
        set(value) {
            binding.itemText.text = value
        }
}
