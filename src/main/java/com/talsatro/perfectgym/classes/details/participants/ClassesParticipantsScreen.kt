/*
 * Renders the participants state as a pull-to-refresh list and turns each pull into a Refresh
 * event. render copies the state's participants into a list the adapter was built over once, then
 * redraws every row. A null state clears the list and stops the spinner.
 */
package com.talsatro.perfectgym.classes.details.participants

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.databinding.ClassesParticipantsItemBinding
import com.talsatro.perfectgym.databinding.ClassesParticipantsScreenBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

/**
 * The participants of a class, each with photo and name; pulling down fetches them again.
 */
class ClassesParticipantsScreen(context: Context) : LinearLayout(context), PGView<ClassesParticipants.State, ClassesParticipants.Event> {

    private val binding = ClassesParticipantsScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter is built over this same list in init; render refills it through replaceWith.
     */
    private val participants = mutableListOf<DbClassesParticipant>()
    val toolbar: Toolbar get() = binding.toolbar
    /**
     * Built once at construction; every throttled pull maps to the single Refresh object.
     */
    override val events: Observable<ClassesParticipants.Event> =
        binding.classesParticipantsSwipeToRefresh.throttledRefreshes().map { ClassesParticipants.Event.Refresh }

    init {
        orientation = VERTICAL
        toolbar.title = DI.translate(R.string.android_classes_participants_title)
        binding.classesParticipantsRecycler.layoutManager = LinearLayoutManager(context)
        binding.classesParticipantsRecycler.adapter =
            basicAdapterWithConstructors(participants) { R.layout.classes_participants_item to ::ParticipantHolder }
    }

    override fun render(state: ClassesParticipants.State?) {
        // A null state counts as not refreshing.
        binding.classesParticipantsSwipeToRefresh.isRefreshing = state?.isRefreshing == true
        participants.replaceWith(state?.participants.orEmpty())
        // Every row is redrawn, since old and new lists are never diffed.
        binding.classesParticipantsRecycler.adapter?.notifyDataSetChanged()
    }

    private class ParticipantHolder(view: View) : ViewHolderBinder<DbClassesParticipant>(view) {
        private val binding = ClassesParticipantsItemBinding.bind(view)

        override fun bind(item: DbClassesParticipant) {
            // Joins the names with one space and skips a null part. Example: "Ann" and null give
            // "Ann"; both null give an empty text.
            binding.classesParticipantName.text = listOfNotNull(item.firstName, item.lastName).joinToString(" ")
            binding.classesParticipantPhoto.loadImageWithSpinner(item.photoUrl, R.drawable.ic_trainer)
        }
    }
}
