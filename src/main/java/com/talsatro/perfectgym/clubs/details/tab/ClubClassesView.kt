package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.databinding.ClubClassesTabBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime

/**
 * The classes tab: the club's coming classes with their day, time and trainer; a class opens its
 * details.
 */
class ClubClassesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<ClubDetailsUi.State> {

    val events: PublishRelay<ClubDetailsUi.Event> = PublishRelay.create()

    private val classes = mutableListOf<ClassesDetails>()
    private val binding = ClubClassesTabBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.classesView.layoutManager = LinearLayoutManager(context)
        binding.classesView.adapter = basicAdapterWithConstructors(classes) { android.R.layout.simple_list_item_2 to { view ->
            object : ViewHolderBinder<ClassesDetails>(view) {
                override fun bind(item: ClassesDetails) {
                    val start = item.startDate.toInstant().toLocalDateTime()
                    view.findViewById<TextView>(android.R.id.text1).text = item.name
                    view.findViewById<TextView>(android.R.id.text2).text =
                        listOfNotNull(start.getDisplayLocalizedShortDate(), start.toLocalTime().getDisplayTime(), item.trainerName).joinToString(" · ")
                    view.setOnClickListener { events.accept(ClubDetailsUi.Event.ChooseClass(item.id)) }
                }
            }
        } }
    }

    override fun render(state: ClubDetailsUi.State?) {
        classes.replaceWith(state?.classes.orEmpty())
        binding.classesView.adapter?.notifyDataSetChanged()
    }
}
