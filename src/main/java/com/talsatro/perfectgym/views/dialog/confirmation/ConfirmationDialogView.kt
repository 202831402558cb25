package com.talsatro.perfectgym.views.dialog.confirmation

import android.content.Context
import com.talsatro.perfectgym.views.dialog.PGDialog

/**
 * A dialog with a question and two answers and no content, for the states confirmationDialog builds.
 */
class ConfirmationDialog(context: Context) : PGDialog<Nothing?, Nothing>(context)
