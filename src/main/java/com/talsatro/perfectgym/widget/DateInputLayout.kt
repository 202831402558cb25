/*
 * Holds a nullable LocalDate and mirrors it into an edit text as a medium localized date. The
 * field is not focusable, so taps go to its click listener. The listener opens a DatePickerDialog
 * at the held date or today, and a pick writes back through the date setter.
 */
package com.talsatro.perfectgym.widget

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.databinding.DateInputLayoutBinding
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * A date field: a tap opens the date picker, and the picked date is shown in the user's format.
 */
class DateInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = DateInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    var date: LocalDate? = null
        set(value) {
            field = value
            // A null date clears the text, because format is skipped and setText receives null.
            binding.dateEditText.setText(value?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
        }

    init {
        binding.dateEditText.isFocusable = false
        binding.dateEditText.setOnClickListener {
            val shown = date ?: LocalDate.now()
            // DatePickerDialog months run 0 to 11, while LocalDate uses 1 to 12: March has
            // monthValue 3 and is passed as 2, and a picked 2 becomes 3 again.
            DatePickerDialog(context, { _, year, month, day -> date = LocalDate.of(year, month + 1, day) }, shown.year, shown.monthValue - 1, shown.dayOfMonth).show()
        }
    }
}
