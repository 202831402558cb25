/*
 * Renders a DialogState without content into views laid out inside the host screen, and emits the
 * user's answer as a DialogEvent. Taps on the cancel button and on the close icon both become
 * CancelDialogEvent, and taps on confirm become ConfirmDialogEvent, each throttled. render shows
 * each part only when the state holds a value for it.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.FullscreenDialogBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.DialogEvent
import com.talsatro.perfectgym.views.dialog.DialogState
import io.reactivex.Observable

/**
 * A dialog that covers its screen, laid out in the screen itself: icon, title, description, the
 * screen's own views in the middle (binding.fullscreenDialogMiddleView) and the two answers. The
 * close icon cancels; a null state hides it.
 */
class FullscreenDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<DialogState<Nothing?>, DialogEvent> {

    override val events = PublishRelay.create<DialogEvent>()
    val binding = FullscreenDialogBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // The casts widen both mapped streams to DialogEvent so Observable.merge can combine them
        // into one stream that the relay accepts.
        Observable.merge(
            Observable.merge(binding.fullscreenDialogCancelButton.throttledClicks(), binding.fullscreenDialogCloseIcon.throttledClicks()).map { CancelDialogEvent as DialogEvent },
            binding.fullscreenDialogConfirmButton.throttledClicks().map { ConfirmDialogEvent as DialogEvent }
        ).subscribeForever(events)
    }

    override fun render(state: DialogState<Nothing?>?) {
        isVisible = state != null
        binding.fullscreenDialogTopIcon.apply {
            // Resource id 0 clears the image when there is no icon; the next line then hides the
            // view as well.
            setImageResource(state?.iconResId ?: 0)
            setVisible(state?.iconResId != null)
        }
        binding.fullscreenDialogTitle.render(state?.title)
        binding.fullscreenDialogDescription.render(state?.description)
        // The buttons go through the TextView render helper, so a null cancelText or confirmText
        // hides that button and a state can offer just one answer.
        binding.fullscreenDialogCancelButton.render(state?.cancelText)
        binding.fullscreenDialogConfirmButton.render(state?.confirmText)
    }
}
