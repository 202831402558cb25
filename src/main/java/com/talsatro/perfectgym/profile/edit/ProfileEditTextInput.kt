/*
 * A custom view with a title, an editable text and an error line below them. Its title and text
 * properties read and write the inner views directly, with no copy held, and the error line is
 * rendered empty when the view is created.
 */
package com.talsatro.perfectgym.profile.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.databinding.ProfileEditTextInputBinding
import com.talsatro.perfectgym.util.render

/**
 * A titled text field of the edit profile screen.
 */
class ProfileEditTextInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = ProfileEditTextInputBinding.inflate(LayoutInflater.from(context), this)

    var title: CharSequence?
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
        }

    /**
     * Reading returns the text as a String, which is empty when nothing is typed.
     */
    var text: String
        get() = binding.editView.text.toString()
        set(value) = binding.editView.setText(value)

    init {
        binding.errorView.render(null)
    }
}
