/*
 * Renders one class's booking box from its details and reports its four buttons as events. The
 * booking option picks the header and which of the book, cancel and open views show, though a
 * reserve-list booking overrides the header. The trainer shows only outside the class details
 * screen, the rating only when enabled, and streaming shows a join button to signed-up users or a
 * sign-up hint to others. asBoxState builds the box's state, or null without details.
 */
package com.talsatro.perfectgym.classes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.databinding.ClassesDetailsBoxBinding
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The box a class is booked from: when and where it takes place, its booking state with the
 * button to book or cancel, its rating, whether its type is a favourite, and the stream to join.
 */
class ClassesDetailsBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    PGView<ClassesDetailsBoxView.State, ClassesDetailsBoxView.Event> {

    /**
     * isClassesDetails is true on the class details screen, which shows the trainer in a box of
     * its own.
     */
    data class State(
        val details: FullClassesDetails,
        val isClassesDetails: Boolean,
        val ratingEnabled: Boolean,
        val isFavouriteButtonVisible: Boolean
    )

    sealed class Event {
        object Confirm : Event()
        object Cancel : Event()
        object JoinStream : Event()
        object ChangeIsFavourite : Event()
    }

    private val binding = ClassesDetailsBoxBinding.inflate(LayoutInflater.from(context), this, true)

    override val events: Observable<Event> = Observable.merge(
        binding.classesDetailsBoxSignUpButton.throttledClicks().map { Event.Confirm },
        binding.classesDetailsBoxCancelBookingButton.throttledClicks().map { Event.Cancel },
        binding.classesDetailsBoxLiveStreaming.root.throttledClicks().map { Event.JoinStream },
        binding.classesDetailsBoxIsFavourite.throttledClicks().map { Event.ChangeIsFavourite }
    ).share() // one click listener a button: the screen reads these events in several streams

    override fun render(state: State?) = with(binding) {
        // A null state hides the box and returns before any field is set, so the last rendered
        // details stay in the hidden views.
        setVisible(state != null)
        val details = state?.details ?: return
        val start = details.startDate.toLocalDateTime()
        // Same rule as the list rows: e.g. reservation required, no booking, 10 of 10 places taken
        // and a standby limit of 5 gives RESERVE_LIST, so the sign-up button shows under the book
        // header.
        val option = bookingOption(details.isReservationRequired, details.bookingId, details.attendeesCount, details.attendeesLimit, details.attendeesStandbyLimit)
        classesDetailsBoxHeaderText.text = DI.translate(
            when {
                // Checked first, so a reserve-list booking shows its own header even when the
                // option is CANCEL.
                details.bookingIsStandby == true -> R.string.android_classes_box_reserve_list
                option == BookingOption.CANCEL -> R.string.android_classes_box_signed_up
                option == BookingOption.FULL -> R.string.android_classes_box_full
                option == BookingOption.OPEN -> R.string.android_classes_box_open
                else -> R.string.android_classes_box_book
            }
        )
        classesDetailsBoxClassName.text = details.name
        classesDetailsBoxClubName.text = details.clubName
        classesDetailsBoxClubZoneName.render(details.clubZone)
        classesDetailsBoxClubZoneImage.setVisible(details.clubZone != null)
        classesDetailsBoxDate.text = start.getDisplayLocalizedShortDate()
        classesDetailsBoxTime.text = start.toLocalTime().getDisplayTime()
        // Whole minutes between the API start and end instants, e.g. 18:00 to 19:15 gives 75.
        classesDetailsBoxDuration.text = DI.translate(R.string.android_classes_duration).format(durationMinutes(details.startDate, details.endDate))
        // The class details screen shows the trainer in a box of its own, so here the trainer
        // appears only elsewhere and only when named; the photo is loaded only when shown.
        val showTrainer = !state.isClassesDetails && details.trainerName != null
        classesDetailsBoxTrainerName.render(details.trainerName.takeIf { showTrainer })
        classesDetailsBoxTrainerImage.setVisible(showTrainer)
        if (showTrainer) classesDetailsBoxTrainerImage.loadImageWithSpinner(details.trainerPhotoUrl, R.drawable.ic_trainer)
        val rating = details.rating?.takeIf { state.ratingEnabled }
        // E.g. rating 4.36 with 12 ratings shows 4.4 (12); a missing count shows as 0.
        classesDetailsBoxRating.render(rating?.let { "%.1f (%d)".format(it, details.ratingsCount ?: 0) })
        classesDetailsStarIcon.setVisible(rating != null)
        classesDetailsBoxIsFavourite.setVisible(state.isFavouriteButtonVisible)
        // The icon follows isFavourite even while the button is hidden.
        classesDetailsBoxIsFavourite.setImageResource(if (details.isFavourite) R.drawable.ic_favourite else R.drawable.ic_favourite_off)
        // One button serves both booking and joining the reserve list; FULL shows no button, and
        // only the header says the class is full.
        classesDetailsBoxSignUpButton.setVisible(option == BookingOption.BOOK || option == BookingOption.RESERVE_LIST)
        classesDetailsBoxCancelBookingButton.setVisible(option == BookingOption.CANCEL)
        classesDetailsBoxOpen.setVisible(option == BookingOption.OPEN)
        // The join view is only for signed-up users; others see a hint and icon telling them to
        // sign up first.
        classesDetailsBoxLiveStreaming.root.setVisible(details.isStreamingAvailable && details.isSignedUp)
        classesDetailsBoxSignUpToJoinStreamingText.setVisible(details.isStreamingAvailable && !details.isSignedUp)
        classesDetailsBoxSignUpToJoinStreamingIcon.setVisible(details.isStreamingAvailable && !details.isSignedUp)
    }
}

/**
 * The box's state for these details; none when there are no details.
 */
fun asBoxState(
    classesDetails: FullClassesDetails?,
    isClassesDetails: Boolean = false,
    ratingEnabled: Boolean = false,
    isFavouriteButtonVisible: Boolean = false
): ClassesDetailsBoxView.State? = classesDetails?.let { ClassesDetailsBoxView.State(it, isClassesDetails, ratingEnabled, isFavouriteButtonVisible) }
