/*
 * Maps each booking flow state to a dialog state: none while idle, a plain message for guests, for
 * the wait and for the outcome, and a confirmation with the class's date, time and club before
 * booking or cancelling. Message dialogs carry only an OK confirm text; the booking question
 * confirms with its own book text, while the cancelling question uses yes and no.
 */
package com.talsatro.perfectgym.classes

import android.content.Context
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.FetchClassBookingFailure
import com.talsatro.perfectgym.appresult.FetchClassBookingSuccess
import com.talsatro.perfectgym.classes.booking.BookingFlow
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.PGDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog

/**
 * The booking flow's dialog: the question to confirm, the wait, then how it went; closed while
 * the flow is idle. Its confirm button answers yes (or closes the outcome), cancel answers no.
 */
class BookingDialog(context: Context) : PGDialog<Nothing?, Nothing>(context) {

    /**
     * A null flow state and Idle both give a null dialog state.
     */
    fun render(state: BookingFlow.State?) = render(state?.toDialogState())
}

private fun BookingFlow.State.toDialogState(): DialogState<Nothing?>? = when (this) {
    BookingFlow.State.Idle -> null
    BookingFlow.State.GuestNotAllowed -> message(R.string.android_booking_guest)
    // The wait sets only a title, with no confirm text.
    BookingFlow.State.InProgress -> DialogState(title = DI.translate(R.string.android_booking_in_progress))
    is BookingFlow.State.ConfirmBooking -> confirmationDialog(
        title = DI.translate(R.string.android_booking_confirm).format(details.name),
        confirmText = DI.translate(R.string.android_booking_book),
        description = details.whenAndWhere()
    )
    is BookingFlow.State.ConfirmUnbooking -> confirmationDialog(
        title = DI.translate(R.string.android_booking_confirm_cancel).format(details.name),
        cancelText = DI.translate(R.string.glossary_no),
        confirmText = DI.translate(R.string.glossary_yes),
        description = details.whenAndWhere()
    )
    is BookingFlow.State.Summary -> when (val result = result) {
        is FetchClassBookingSuccess -> message(
            when {
                // signedUp is checked before signedUpOnReserveList, so a result with both set
                // reads as signed up; neither set means the booking was cancelled.
                result.signedUp -> R.string.android_booking_signed_up
                result.signedUpOnReserveList -> R.string.android_booking_reserve_list
                else -> R.string.android_booking_cancelled
            }
        )
        is FetchClassBookingFailure -> message(R.string.android_booking_failed).copy(description = result.message)
        else -> message(R.string.android_booking_failed)
    }
}

/**
 * A translated title with an OK confirm text; the failure case copies it to add the failure's
 * message as description.
 */
private fun message(title: Int) = DialogState<Nothing?>(title = DI.translate(title), confirmText = DI.translate(R.string.android_booking_ok))

/**
 * The class's start in the local time zone as short date then time, followed by a comma and the
 * club name.
 */
private fun FullClassesDetails.whenAndWhere() = startDate.toLocalDateTime()
    .let { "${it.getDisplayLocalizedShortDate()} ${it.toLocalTime().getDisplayTime()}, $clubName" }
