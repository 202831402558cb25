/*
 * Lists the reminder options as radio rows above a save button. A tapped row sends Select through
 * a relay, and the button sends Save. render copies each state's options into the list the adapter
 * reads and redraws every row, so a row shows as selected only after the model answers.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassReminderSettingsScreenBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.widget.ItemCheckable
import io.reactivex.Observable

/**
 * The reminder times to pick one from, and the button that saves it.
 */
class ClassReminderScreen(context: Context) : LinearLayout(context), PGView<ClassReminder.State, ClassReminder.Event> {

    private val binding = ClassReminderSettingsScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter built in init shares this list, so render replaces its contents rather than the
     * list itself.
     */
    private val options = mutableListOf<ClassReminder.Option>()
    /**
     * Row clicks come from view holders created later, so they push into this relay, which is
     * merged into events.
     */
    private val selectS = PublishRelay.create<ClassReminder.Event>()
    val toolbar: Toolbar get() = binding.toolbar
    override val events: Observable<ClassReminder.Event> =
        selectS.mergeWith(binding.reminderSettingsSaveButton.throttledClicks().map { ClassReminder.Event.Save })

    init {
        orientation = VERTICAL
        toolbar.title = DI.translate(R.string.android_class_reminder_settings_title)
        binding.disclaimerText.text = DI.translate(R.string.android_class_reminder_settings_disclaimer)
        binding.reminderSettingsSaveButton.text = DI.translate(R.string.android_class_reminder_settings_save)
        binding.remindersRecycler.layoutManager = LinearLayoutManager(context)
        binding.remindersRecycler.adapter = basicAdapterWithConstructors(options) { R.layout.classes_checkable_item to ::OptionHolder }
    }

    override fun render(state: ClassReminder.State?) {
        binding.loader.root.setVisible(state?.isInProgress == true)
        // A null state empties the list.
        options.replaceWith(state?.options.orEmpty())
        binding.remindersRecycler.adapter?.notifyDataSetChanged()
    }

    private inner class OptionHolder(view: View) : ViewHolderBinder<ClassReminder.Option>(view) {
        override fun bind(item: ClassReminder.Option) = with(itemView as ItemCheckable) {
            isRadio = true
            // A null minutesBefore is the off option; for any other option, the minutes are
            // formatted into the translated string.
            name = item.minutesBefore?.let { DI.translate(R.string.android_class_reminder_settings_minutes).format(it) }
                ?: DI.translate(R.string.android_class_reminder_settings_off)
            isChecked = item.isSelected
            // The listener is set again on each bind, since holders are reused for other options.
            setOnClickListener { selectS.accept(ClassReminder.Event.Select(item.minutesBefore)) }
        }
    }
}
