/*
 * Navigation item view with an icon and a label whose look switches between active and inactive.
 * The icons and label are read from styled attributes when the view is built. Setting isActive
 * swaps the label colour and the icon, then redraws.
 */
package com.talsatro.perfectgym.bottombar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.BottomNavigationItemBinding
import com.talsatro.perfectgym.util.getTranslatedString
import com.talsatro.perfectgym.util.withStyledAttrArray

class BottomNavigationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var navItemLabel: String
        get() = binding.navItemLabelView.text.toString()
        set(value) {
            binding.navItemLabelView.text = value
        }

    /**
     * The initial false value bypasses the setter, so the first icon is set by styleView rather
     * than by updateView.
     */
    var isActive: Boolean = false
        set(value) {
            field = value
            updateView()
            invalidate()
        }

    /**
     * Declared before the init block, so it is inflated before styleView writes to its views.
     */
    private val binding = BottomNavigationItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both resource ids stay 0 when their attribute is absent.
     */
    private var iconResId = 0
    private var iconActiveResId = 0

    init {
        withStyledAttrArray(attrs, R.styleable.BottomNavigationItemView, defStyleAttr) { styleView(it) }
    }

    private fun updateView() {
        // Active items use the active text colour and icon, and inactive items use the normal
        // ones.
        val color = if (isActive) R.color.colorNavigationActiveText
        else R.color.colorNavigationText
        binding.navItemLabelView.setTextColor(ContextCompat.getColor(context, color))
        binding.navItemIconView.setImageResource(if (isActive) iconActiveResId else iconResId)
    }

    /**
     * A missing label becomes an empty string, and the inactive icon is shown first.
     */
    internal fun styleView(array: TypedArray) {
        iconResId = array.getResourceId(R.styleable.BottomNavigationItemView_navItemIcon, 0)
        iconActiveResId = array.getResourceId(R.styleable.BottomNavigationItemView_navItemIconActive, 0)
        navItemLabel = array.getTranslatedString(R.styleable.BottomNavigationItemView_navItemLabel) ?: ""
        binding.navItemIconView.setImageResource(iconResId)
    }
}
