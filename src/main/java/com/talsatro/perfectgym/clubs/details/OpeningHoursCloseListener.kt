package com.talsatro.perfectgym.clubs.details

import android.app.Activity
import android.content.Context
import io.reactivex.functions.Consumer

/**
 * Closes the opening hours screen: a click on its close icon finishes the activity showing it.
 */
class OpeningHoursCloseListener(private val context: Context) : Consumer<Unit> {
    override fun accept(click: Unit) {
        (context as Activity).finish()
    }
}
