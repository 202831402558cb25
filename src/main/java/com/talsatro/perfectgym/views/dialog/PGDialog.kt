package com.talsatro.perfectgym.views.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.Renderer
import io.reactivex.Observable

/**
 * A DialogView in a dialog window, driven by the screen's state: a state shows or updates it, a
 * null state closes it. Only its buttons answer it (back does not close it), so the model always
 * hears the answer.
 */
open class PGDialog<ContentStateT, ContentViewT>(context: Context, content: ContentViewT? = null) :
    PGView<DialogState<ContentStateT>, DialogEvent>
    where ContentViewT : View, ContentViewT : Renderer<ContentStateT> {

    private val view = DialogView(context, content)
    private val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()

    override val events: Observable<DialogEvent> = view.events

    override fun render(state: DialogState<ContentStateT>?) {
        if (state == null) return dialog.dismiss()
        view.render(state)
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
