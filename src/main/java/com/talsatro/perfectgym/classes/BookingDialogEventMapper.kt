/*
 * Turns dialog button events into booking answers for the classes screen. A confirm event becomes
 * BookingAnswer(true) and a cancel event becomes BookingAnswer(false), so it can be passed
 * straight to an Rx map.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.DialogEvent
import io.reactivex.functions.Function

internal object BookingDialogEventMapper : Function<DialogEvent, Classes.Event.BookingAnswer> {
    override fun apply(event: DialogEvent): Classes.Event.BookingAnswer = when (event) {
        ConfirmDialogEvent -> Classes.Event.BookingAnswer(true)
        CancelDialogEvent -> Classes.Event.BookingAnswer(false)
    }
}
