/*
 * Draws the classes filter as two foldable sections and merges their events into the screen's
 * events. The screen keeps no state: render hands the club items to the clubs section and the
 * favourites settings to the favourites section. The clubs section turns a row tap into ToggleClub
 * and its button into SelectAllClubs. The favourites section keeps the last rendered settings, so
 * a tap can send a copy with one switch flipped.
 */
package com.talsatro.perfectgym.classes.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.databinding.ClassesFilterClubsSectionBinding
import com.talsatro.perfectgym.databinding.ClassesFilterFavouriteSectionBinding
import com.talsatro.perfectgym.databinding.ClassesFilterScreenBinding
import com.talsatro.perfectgym.databinding.FilterSectionBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.widget.ItemCheckable
import io.reactivex.Observable

/**
 * The classes filter: the clubs section and the favourites section, each folded and unfolded by
 * its header.
 */
class ClassesFilterScreen(context: Context) : LinearLayout(context), PGView<ClassesFilter.State, ClassesFilter.Event> {

    private val binding = ClassesFilterScreenBinding.inflate(LayoutInflater.from(context), this)
    val toolbar: Toolbar get() = binding.toolbar
    /**
     * Reads binding, which the line above has already initialized; each section builds its events
     * in its own constructor.
     */
    override val events: Observable<ClassesFilter.Event> = Observable.merge(binding.clubsSection.events, binding.favouritesSection.events)

    init {
        orientation = VERTICAL
        toolbar.title = DI.translate(R.string.android_classes_filter)
    }

    override fun render(state: ClassesFilter.State?) {
        // A null state empties the club list and turns every favourites switch off.
        binding.clubsSection.render(state?.clubs.orEmpty())
        binding.favouritesSection.render(state?.favourites)
    }
}

/**
 * Folds the section's content away and back when its header is tapped.
 */
private fun FilterSectionBinding.foldsAway(title: Int, content: List<View>) {
    filterSectionTitle.text = DI.translate(title)
    root.throttledClicks().subscribeForever {
        // The first content view decides for all of them, so content must not be empty or first()
        // throws. A view that is gone or invisible counts as folded.
        val unfold = content.first().visibility != View.VISIBLE
        content.forEach { it.setVisible(unfold) }
        // The arrow sits at 0 degrees while unfolded and turns 180 while folded.
        filterSectionArrow.rotation = if (unfold) 0f else 180f
    }
}

/**
 * The clubs whose classes are listed, each with its check box, and a button that selects them all.
 */
class ClubsFilterSection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ClassesFilterClubsSectionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Backing list for the adapter; render refills it and redraws every row.
     */
    private val clubs = mutableListOf<ClassesFilter.ClubItem>()
    /**
     * A relay, because row click listeners are set on each bind and push into it, alongside the
     * all-clubs button.
     */
    val events = PublishRelay.create<ClassesFilter.Event>()

    init {
        binding.sectionHeader.foldsAway(R.string.android_classes_filter_clubs, listOf(binding.classesFilterRecycler, binding.allClubsButton))
        binding.allClubsButton.text = DI.translate(R.string.android_classes_filter_all_clubs)
        binding.allClubsButton.throttledClicks().map { ClassesFilter.Event.SelectAllClubs }.subscribeForever(events)
        binding.classesFilterRecycler.layoutManager = LinearLayoutManager(context)
        binding.classesFilterRecycler.adapter = basicAdapterWithConstructors(clubs) { R.layout.classes_checkable_item to ::ClubHolder }
    }

    fun render(items: List<ClassesFilter.ClubItem>) {
        clubs.replaceWith(items)
        binding.classesFilterRecycler.adapter?.notifyDataSetChanged()
    }

    private inner class ClubHolder(view: View) : ViewHolderBinder<ClassesFilter.ClubItem>(view) {
        /**
         * The cast assumes the row's view is an ItemCheckable; any other view throws
         * ClassCastException.
         */
        override fun bind(item: ClassesFilter.ClubItem) = with(itemView as ItemCheckable) {
            name = item.name
            isChecked = item.isSelected
            // The listener is replaced on each bind, so a recycled row reports the club it
            // currently shows. isChecked here comes only from the rendered item.
            setOnClickListener { events.accept(ClassesFilter.Event.ToggleClub(item.id)) }
        }
    }
}

/**
 * The favourites the classes list can be limited to: favourite classes, clubs and trainers.
 */
class FavouritesFilterSection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ClassesFilterFavouriteSectionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The last rendered settings; null before the first render and after a null render.
     */
    private var settings: DbFavouritesSettings? = null
    val events: Observable<ClassesFilter.Event>

    init {
        with(binding) {
            sectionHeader.foldsAway(R.string.android_classes_filter_favourites, listOf(classesItem, clubsItem, trainersItem))
            classesItem.name = DI.translate(R.string.android_classes_filter_favourite_classes)
            clubsItem.name = DI.translate(R.string.android_classes_filter_favourite_clubs)
            trainersItem.name = DI.translate(R.string.android_classes_filter_favourite_trainers)
            // Each switch sends the whole settings with only its own flag inverted. Example:
            // classes on, clubs off, trainers off; tapping clubs sends classes on, clubs on,
            // trainers off.
            events = Observable.merge(
                classesItem.toggles { copy(isFavouriteClassesEnabled = !isFavouriteClassesEnabled) },
                clubsItem.toggles { copy(isFavouriteClubsEnabled = !isFavouriteClubsEnabled) },
                trainersItem.toggles { copy(isFavouriteTrainersEnabled = !isFavouriteTrainersEnabled) }
            )
        }
    }

    /**
     * settings is read when the tap arrives, so the flip applies to the latest rendered settings.
     * The filter before !! keeps a tap made while settings is null from throwing.
     */
    private fun ItemCheckable.toggles(change: DbFavouritesSettings.() -> DbFavouritesSettings) =
        throttledClicks().filter { settings != null }.map<ClassesFilter.Event> { ClassesFilter.Event.ChangeFavourites(settings!!.change()) }

    fun render(settings: DbFavouritesSettings?) = with(binding) {
        this@FavouritesFilterSection.settings = settings
        // A null settings turns all three switches off.
        classesItem.isChecked = settings?.isFavouriteClassesEnabled == true
        clubsItem.isChecked = settings?.isFavouriteClubsEnabled == true
        trainersItem.isChecked = settings?.isFavouriteTrainersEnabled == true
    }
}
