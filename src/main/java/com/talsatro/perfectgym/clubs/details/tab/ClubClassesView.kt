/*
 * Lists a club's class types. render copies the state's classesTags into the list the adapter
 * reads and notifies the adapter. A tapped row sends ChooseClassType with its tag on events. A
 * null state or null details leaves the list empty.
 */
package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.databinding.ClassTypeItemBinding
import com.talsatro.perfectgym.databinding.ClubClassesTabBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith

/**
 * The classes tab: the class types held at the club, each with its icon and name; a type opens
 * the club's classes of that type.
 */
class ClubClassesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<ClubDetailsUi.State> {

    val events: PublishRelay<ClubDetailsUi.Event> = PublishRelay.create()

    private val tags = mutableListOf<DbClassesTag>()
    private val binding = ClubClassesTabBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.classesView.layoutManager = LinearLayoutManager(context)
        binding.classesView.adapter = basicAdapterWithConstructors(tags) { R.layout.class_type_item to { view ->
            val row = ClassTypeItemBinding.bind(view)
            object : ViewHolderBinder<DbClassesTag>(view) {
                override fun bind(item: DbClassesTag) = with(row) {
                    classTypeIcon.loadImageWithSpinner(item.photoUrl, R.drawable.classes_details_image)
                    classTypeLabel.text = item.name
                    // The listener is set again on each bind, so a recycled row reports the tag it
                    // now shows and not the one it showed before.
                    root.setOnClickListener { events.accept(ClubDetailsUi.Event.ChooseClassType(item)) }
                }
            }
        } }
    }

    override fun render(state: ClubDetailsUi.State?) {
        // The list is replaced in place because the adapter holds this same list.
        tags.replaceWith(state?.details?.classesTags.orEmpty())
        binding.classesView.adapter?.notifyDataSetChanged()
    }
}
