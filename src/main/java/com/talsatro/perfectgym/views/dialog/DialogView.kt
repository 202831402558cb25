/*
 * Inflates the dialog layout, optionally hosts a caller-supplied content view, and turns cancel
 * and confirm clicks into DialogEvents on the events relay. Each render call redraws the icon,
 * texts, buttons and content from one DialogState, and passes the nested contentState to the
 * content view.
 */
package com.talsatro.perfectgym.views.dialog

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.DialogViewBinding
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class DialogView<in ContentStateT, ContentViewT>(context: Context, private val content: ContentViewT? = null) :
    RelativeLayout(context),
    PGView<DialogState<ContentStateT>, DialogEvent>
    where ContentViewT : View, ContentViewT : Renderer<ContentStateT> {

    override val events: Relay<DialogEvent> = PublishRelay.create()

    private val binding: DialogViewBinding

    init {
        // Passing true for attachToParent adds the inflated views to this layout directly.
        binding = DialogViewBinding.inflate(LayoutInflater.from(context), this, true)

        if (content != null) {
            binding.contentContainer.addView(content)
        }
        // Both buttons feed the same relay; the casts give merge a common DialogEvent type.
        Observable
            .merge(
                binding.cancelButton.throttledClicks().map { CancelDialogEvent as DialogEvent },
                binding.confirmButton.throttledClicks().map { ConfirmDialogEvent as DialogEvent }
            )
            .subscribeForever(events)
    }

    override fun render(state: DialogState<ContentStateT>?) {
        binding.iconView.apply {
            // Resource id 0 is used when no icon is set, so no drawable is shown.
            setImageResource(state?.iconResId ?: 0)
            setVisible(state?.iconResId != null)
            (drawable as? Animatable)?.start()
        }
        binding.titleView.render(state?.title)
        // Applied only when given, so a null size keeps whatever size was set before.
        state?.titleTextSize?.let { binding.titleView.textSize = it }
        binding.descriptionView.render(state?.description)
        binding.cancelButton.render(state?.cancelText)
        binding.confirmButton.render(state?.confirmText)
        content?.apply {
            // Hidden when contentState is null, yet still rendered with that null.
            setVisible(state?.contentState != null)
            render(state?.contentState)
        }
    }
}
