package com.talsatro.perfectgym.views.dialog

/**
 * The answer given in a dialog.
 */
sealed class DialogEvent

object ConfirmDialogEvent : DialogEvent()

object CancelDialogEvent : DialogEvent()
