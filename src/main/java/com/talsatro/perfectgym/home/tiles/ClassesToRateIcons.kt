/*
 * Rebuilds a row of class icons on each render, capped at a fixed count, with a counter view for
 * the rest.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassesRatingClassPhotoItemBinding
import com.talsatro.perfectgym.databinding.ClassesRatingRestOfClassesItemBinding
import com.talsatro.perfectgym.util.ClassesTag

/**
 * Number of tags that get their own icon; any further tags are shown only as a count.
 */
private const val MAX_ICONS = 3

/**
 * A round icon for each class to rate, up to three, then "+N" for the rest.
 */
class ClassesToRateIcons @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun render(tags: List<ClassesTag>) {
        // Previous children are removed first because each render inflates fresh views.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Every icon uses the same drawable; the class name is set only as its content
        // description.
        tags.take(MAX_ICONS).forEach {
            ClassesRatingClassPhotoItemBinding.inflate(inflater, this, true).classPhoto.run {
                setImageResource(R.drawable.classes_details_image)
                contentDescription = it.name
            }
        }
        // Five tags draw three icons and then "+2"; exactly three tags draw no counter.
        if (tags.size > MAX_ICONS) ClassesRatingRestOfClassesItemBinding.inflate(inflater, this, true).trainersNumber.text = "+${tags.size - MAX_ICONS}"
    }
}
