/*
 * Shows the full details of one class and turns the user's taps, swipe refreshes and dialog
 * answers into ClassesDetails events. The init block wires every child view and dialog stream into
 * the public events relay once, for the life of the view. Separately, render pushes each new State
 * into the child views and the two dialogs. The last rendered class details are kept in a field so
 * that later book and unbook clicks can carry them inside their events. Read-more, collapse and
 * back clicks change the view or activity directly and emit no event.
 */
package com.talsatro.perfectgym.classes.details

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.classes.BookingDialog
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView
import com.talsatro.perfectgym.classes.asBoxState
import com.talsatro.perfectgym.classes.booking.BookingFlow
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event
import com.talsatro.perfectgym.classes.details.ClassesDetails.State
import com.talsatro.perfectgym.classes.details.participants.ParticipantsIcons
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.databinding.ClassesDetailsScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.setString
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.views.SnackBarView
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import kotlin.math.max

class ClassesDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), PGView<State, Event> {

    /**
     * A PublishRelay hands each event only to observers already subscribed when it is emitted, and
     * a relay never completes or errors, so one failing source cannot end the stream.
     */
    override val events: Relay<Event> = PublishRelay.create()

    /**
     * Replaced on every render, including with null. Book and unbook clicks read it with a
     * non-null assertion, so they rely on a render having supplied classesDetails first.
     */
    private var details: FullClassesDetails? = null
    private val bookingDialog = BookingDialog(context)
    private val classReminderDialog = ConfirmationDialog(context)

    /**
     * The layout is inflated with attach set to true and then bound to this same view, so the
     * binding's views are direct children of the screen.
     */
    private val binding = run {
        this.inflate(R.layout.classes_details_screen, true)
        ClassesDetailsScreenBinding.bind(this)
    }

    fun getBottomNavigationBar(): BottomNavigationBar = binding.bottomNavigation

    /**
     * Each source stream is built here once and subscribed forever into events. The order given to
     * mergeArray sets no priority, because merged events pass through in the order they arrive.
     */
    init {
        val privacySnackBarEvents = snackBarEvents()
        val trainerDetailsEvents = trainerDetailsEvents()
        val bookingEvents = bookingEvents()
        val streamEvents = streamEvents()
        val favouriteEvents = favouriteEvents()
        val dialogEvents = dialogEvents()
        val participantsEvents = participantsEvents()
        val refreshEvents = refreshEvents()

        Observable.mergeArray(
                bookingEvents,
                favouriteEvents,
                participantsEvents,
                trainerDetailsEvents,
                streamEvents,
                privacySnackBarEvents,
                refreshEvents,
                dialogEvents
            ).subscribeForever(events)

        handleReadMoreOrCollapseTextClick()
        handleBackButtonClick()
    }

    /**
     * Both dialogs are dismissed before the view leaves its window, so neither stays open after
     * the screen is gone.
     */
    override fun onDetachedFromWindow() {
        bookingDialog.dismiss()
        classReminderDialog.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * A null state gives a hidden snackbar, no refresh spinner, cleared details, no participants
     * and a closed reminder dialog.
     */
    override fun render(state: State?) = with(binding) {
        classesDetailsSnackBar.render(
            SnackBarView.State(
                show = state?.notifyProfileHidden ?: false,
                text = DI.translate(R.string.android_profile_is_hidden),
                color = R.color.snackbar_background
            )
        )
        swipeToRefreshClassesDetails.isRefreshing = state?.isAppBusy == true
        details = state?.classesDetails
        classesDetailsImage.loadImageWithSpinner(
            url = details?.photoUrl,
            placeholderImage = R.drawable.classes_details_image,
            centerCrop = true
        )
        classesDetailsAboutText.setString(details?.description.orEmpty())
        classesDetailsAboutInfo.setVisible(details?.description?.isNotEmpty() == true)
        // Read more appears only when the description fills its line limit and its last visible
        // line is actually cut off. A text exactly maxLines long that fits gives false from
        // hasEllipsis.
        classesDetailsReadMoreText.setVisible((classesDetailsAboutText.lineCount >= classesDetailsAboutText.maxLines) && classesDetailsAboutText.hasEllipsis())

        classesDetailsBox.render(asBoxState(classesDetails = details, isClassesDetails = true, ratingEnabled = state?.classesRatingEnabled ?: false, isFavouriteButtonVisible = true))
        classesDetailsTrainerBox.render(state?.trainer.toTrainerBoxState())

        bookingDialog.render(state?.bookingFlowState)
        renderParticipants(state)

        renderClassReminderDialog(state?.showClassRemindersDialog == true)
    }

    private fun renderClassReminderDialog(show: Boolean) {
        classReminderDialog.render(
            if (show) confirmationDialog(
                title = DI.translate(R.string.android_class_reminders_dialog_title),
                cancelText = DI.translate(R.string.glossary_no),
                confirmText = DI.translate(R.string.glossary_yes)
            )
            else null
        )
    }

    /**
     * For example, attendeesCount 12 with 5 participants shown gives 7 others. With participants
     * hidden, the list is empty and all 12 count as others. max keeps the count at 0 if the list
     * is longer than attendeesCount.
     */
    private fun renderParticipants(state: State?) = with(binding) {
        val limit = details?.attendeesLimit
        val participants = if (state != null && state.showParticipants) state.participants else emptyList()
        val otherParticipantsCount = max(0, (details?.attendeesCount ?: 0) - participants.size)

        participantsIcons.render(state = ParticipantsIcons.State(participants, otherParticipantsCount, limit))
        // The participants label is shown exactly when the icon row is, so it can follow whatever
        // visibility rule ParticipantsIcons applies to this state.
        classesDetailsParticipantsInfo.setVisible(participantsIcons.isVisible())
    }

    private fun handleReadMoreOrCollapseTextClick() {
        binding.classesDetailsReadMoreText.throttledClicks().subscribeForever {
            // Int.MAX_VALUE removes the line limit. Collapse restores the limit from resources, so
            // the two handlers swap which link is visible.
            binding.classesDetailsAboutText.maxLines = Int.MAX_VALUE
            binding.classesDetailsCollapseText.visibility = VISIBLE
            binding.classesDetailsReadMoreText.visibility = GONE
        }
        binding.classesDetailsCollapseText.throttledClicks().subscribeForever {
            binding.classesDetailsAboutText.maxLines = resources.getInteger(R.integer.descriptionViewMaxLines)
            binding.classesDetailsCollapseText.visibility = GONE
            binding.classesDetailsReadMoreText.visibility = VISIBLE
        }
    }

    private fun handleBackButtonClick() {
        binding.classesDetailsBackButton.throttledClicks().subscribeForever {
            (context as? Activity)?.onBackPressed()
        }
    }

    private fun snackBarEvents() = binding.classesDetailsSnackBar.events
        .ofType<SnackBarView.Event.ButtonClick>()
        .map { Event.OpenPrivacySettings }

    private fun trainerDetailsEvents() = binding.classesDetailsTrainerBox.events
        .ofType<ClassesDetailsTrainerBoxView.Event.ShowTrainerDetails>()
        .map { Event.ShowTrainerDetails }

    /**
     * Confirming the booking dialog answers the flow with true and cancelling answers false.
     * bookingEvents then wraps each answer in Event.Booking.
     */
    private fun bookingDialogEvents() = bookingDialog.events.map {
        when (it) {
            ConfirmDialogEvent -> BookingFlow.Event.Answer(true)
            CancelDialogEvent -> BookingFlow.Event.Answer(false)
        }
    }

    /**
     * Book and unbook clicks from the box start the flow with the details rendered at that moment.
     * They are merged with the dialog answers so that every booking step reaches the presenter as
     * Event.Booking.
     */
    private fun bookingEvents() = Observable.merge(
        binding.classesDetailsBox.events.ofType<ClassesDetailsBoxView.Event.Confirm>()
            .map { BookingFlow.Event.StartBooking(details!!) },
        binding.classesDetailsBox.events.ofType<ClassesDetailsBoxView.Event.Cancel>()
            .map { BookingFlow.Event.StartUnbooking(details!!) },
        bookingDialogEvents()
    ).map { Event.Booking(it) }

    private fun streamEvents() = binding.classesDetailsBox.events.ofType<ClassesDetailsBoxView.Event.JoinStream>().map {
        Event.JoinStream
    }

    private fun favouriteEvents() = binding.classesDetailsBox.events.ofType<ClassesDetailsBoxView.Event.ChangeIsFavourite>()
        .map { Event.ChangeIsFavourite }

    /**
     * Tapping either the icon row or its label asks to choose participants, whatever event the
     * icons emit.
     */
    private fun participantsEvents() = Observable.merge(binding.participantsIcons.events, binding.classesDetailsParticipantsInfo.throttledClicks())
        .map { Event.ChooseParticipants }

    /**
     * Only swipe refreshes that pass the throttle become RefreshDetails, and the spinner is later
     * switched off by render through isAppBusy.
     */
    private fun refreshEvents() = binding.swipeToRefreshClassesDetails.throttledRefreshes().map { Event.RefreshDetails }

    /**
     * Yes in the reminder dialog opens the reminder settings, and No asks for the dialog to be
     * hidden. In both cases the dialog's visibility is left to the next rendered state.
     */
    private fun dialogEvents() = classReminderDialog.events.map {
        when (it) {
            ConfirmDialogEvent -> Event.OpenClassReminderSettings
            CancelDialogEvent -> Event.HideClassReminderDialog
        }
    }

    // Checks whether the last visible line of the description is ellipsized
    private fun TextView.hasEllipsis(): Boolean = binding.classesDetailsAboutText.let {
        // The layout is null before the text has been laid out, and then the check returns false.
        it.layout?.run {
            // The lineCount check avoids calling getEllipsisCount with index -1 on an empty
            // layout.
            lineCount > 0 && getEllipsisCount(lineCount - 1) > 0
        } ?: false
    }
}
