/*
 * Renders the join state as a vertical wizard, turns taps into join events, and wires the wizard
 * to an activity. The view keeps a mutable list of tracker and checked pairs that render replaces
 * and the adapter shows. Item holders push selections into a relay, which is merged with the
 * button clicks into one shared event stream. render also records whether the game is joined, and
 * the confirm-button mapping reads that later to choose between Join and Close. bindJoinGame
 * subscribes to that stream a second time for Close, and share lets both subscribers use one set
 * of click subscriptions.
 */
package com.talsatro.perfectgym.clubgames

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.databinding.JoinGameWizardViewBinding
import com.talsatro.perfectgym.databinding.TrackingServiceWithCheckboxItemBinding
import com.talsatro.perfectgym.disposeOnDestroy
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

/**
 * Joining a game: the trackers to pick from (the one picked checked) and the join button; once
 * joined, a thumb up and the button that closes. Its events are shared: the activity watches them
 * for closing.
 */
class JoinGameWizardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), PGView<JoinGame.State, JoinGame.Event> {

    private val binding = JoinGameWizardViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Item holders accept SelectTrackingService into this relay. It is merged into events, so a
     * tap reaches the model only while events is subscribed.
     */
    private val selections: Relay<JoinGame.Event> = PublishRelay.create()
    /**
     * This backing list is shared with the adapter and pairs each tracker with whether it is the
     * selected one. render must replace it and then notify the adapter.
     */
    private val items = mutableListOf<Pair<DbTrackingService, Boolean>>()
    private val adapter = basicAdapterWithConstructors(items) {
        R.layout.tracking_service_with_checkbox_item to { view: View -> TrackerHolder(view, selections) }
    }
    /**
     * render writes this and a click reads it. The confirm button sends Close after joining and
     * Join before.
     */
    private var isJoined = false

    /**
     * Join or Close is chosen from isJoined at the moment of each click, not when the stream is
     * subscribed.
     */
    override val events: Observable<JoinGame.Event> = Observable.merge(
        selections,
        binding.joinGameWizardConfirmButton.throttledClicks().map { if (isJoined) JoinGame.Event.Close else JoinGame.Event.Join },
        binding.joinGameWizardCancelButton.throttledClicks().map { JoinGame.Event.Close },
        binding.joinGameWizardCloseIcon.throttledClicks().map { JoinGame.Event.Close }
    ).share()

    init {
        orientation = VERTICAL
        binding.joinGameWizardVerticalItems.layoutManager = LinearLayoutManager(context)
        binding.joinGameWizardVerticalItems.adapter = adapter
    }

    /**
     * A null state counts as choosing with no trackers: the title gets an empty name, the
     * no-trackers note shows and confirm is disabled.
     */
    override fun render(state: JoinGame.State?) = with(binding) {
        val choosing = state?.isJoined != true
        isJoined = !choosing
        // Only the tracker whose id equals the selected id is checked. With a null selection none
        // is checked.
        items.replaceWith(state?.trackingServices.orEmpty().map { it to (it.id == state?.selectedTrackingServiceId) })
        adapter.notifyDataSetChanged()
        joinGameWizardTitle.text = DI.translate(R.string.club_games_join_title).format(state?.gameName.orEmpty())
        joinGameWizardDescription.setVisible(choosing)
        joinGameWizardVerticalItems.setVisible(choosing)
        // This note shows only while choosing with no tracker offered, for example when none of
        // the game's trackers is connected.
        joinGameWizardDescriptionBelowItems.setVisible(choosing && items.isEmpty())
        joinGameWizardCancelButton.setVisible(choosing)
        joinGameWizardCommentFrame.setVisible(!choosing)
        loader.root.setVisible(state?.isInProgress == true)
        joinGameWizardConfirmButton.text = DI.translate(if (choosing) R.string.club_games_join else R.string.club_games_done)
        // After joining, the button shows the done label and is always enabled. Before that it
        // needs a selected tracker and no join in progress, so a second Join can't be sent while
        // one runs.
        joinGameWizardConfirmButton.isEnabled = !choosing || (state?.selectedTrackingServiceId != null && !state.isInProgress)
    }

    private class TrackerHolder(view: View, private val selections: Relay<JoinGame.Event>) : ViewHolderBinder<Pair<DbTrackingService, Boolean>>(view) {
        private val binding = TrackingServiceWithCheckboxItemBinding.bind(view)

        override fun bind(item: Pair<DbTrackingService, Boolean>) {
            val (service, isSelected) = item
            // Resource 0 clears the checkbox image on unselected rows.
            binding.trackingServiceCheckbox.setImageResource(if (isSelected) R.drawable.ic_checkbox_checked else 0)
            binding.trackingServiceIcon.loadImageWithSpinner(service.iconUrl, R.drawable.ic_tracking_service)
            binding.trackingServiceName.text = service.description
            // The listener is set again on each bind, so a recycled row reports its current
            // tracker's id.
            itemView.setOnClickListener { selections.accept(JoinGame.Event.SelectTrackingService(service.id)) }
        }
    }
}

/**
 * Binds the join model to the wizard; its closing events close the activity.
 */
fun PgAppCompatActivity.bindJoinGame(model: PGModel<JoinGame.State, JoinGame.Event>, view: JoinGameWizardView) {
    bind(model, view)
    // This subscribes to events apart from bind. finish runs on any Close, joined or not, and the
    // subscription is disposed with the activity.
    view.events.ofType<JoinGame.Event.Close>().subscribe { finish() }.disposeOnDestroy(this)
}
