/*
 * Hosts the classes screen: it inflates the layout, merges input from the calendar, class list,
 * pull-to-refresh, search box and two dialogs into one events relay, and draws each state passed
 * to render. The calendar and class list keep their selected day in step by forwarding SelectDay
 * events to each other. render forces the refresh spinner on, and the spinner only settles to the
 * state's progress flag once both child views report a completed render. Both dialogs are driven
 * by state and dismissed when the view leaves the window.
 */
package com.talsatro.perfectgym.classes

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.ClassesScreenBinding
import com.talsatro.perfectgym.util.ClassesTag
import com.talsatro.perfectgym.util.applyGradientToTitle
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import com.jakewharton.rxbinding3.view.layoutChanges
import com.jakewharton.rxbinding3.widget.queryTextChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit

class ClassesScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout(context, attrs), PGView<Classes.State?, Classes.Event> {

    /**
     * A PublishRelay stores no value, so subscribers only receive events emitted after they
     * subscribe.
     */
    override val events: Relay<Classes.Event> = PublishRelay.create()

    /**
     * Holds the progress flag from the last render until both child views finish rendering, when
     * it is applied to the spinner.
     */
    private var isInProgress = false
    private val bookingDialog = BookingDialog(context)
    private val classReminderDialog = ConfirmationDialog(context)

    /**
     * This block must come before the binding initializer because Kotlin runs initializers in
     * declaration order, and bind needs the inflated children.
     */
    init {
        inflate(R.layout.classes_screen, true)
    }

    private val binding = ClassesScreenBinding.bind(this).apply {
        toolbar.applyGradientToTitle()
        collapsingToolbar.applyGradientToTitle()
    }

    val toolbar: Toolbar get() = binding.toolbar
    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    init {
        binding.searchView.queryHint = DI.translate(R.string.android_classes_query_hint)
        // The first layout pass is skipped, and later size changes of the search box make the
        // collapsing toolbar measure itself again.
        binding.searchView.layoutChanges()
                .skip(1)
                .subscribeForever { binding.collapsingToolbar.requestLayout() }
        // The initial search text is dropped and later text is debounced by 300 ms on the main
        // thread, so only settled typing sends ChangeQuery.
        Observable.mergeArray(
                binding.calendarView.events,
                binding.classesView.events,
                binding.swipeToRefresh.throttledRefreshes().map { Classes.Event.RefreshClasses },
                binding.searchView.queryTextChanges().skipInitialValue()
                        .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .map { Classes.Event.ChangeQuery(it.toString()) },
                bookingDialog.events.map(BookingDialogEventMapper),
                classReminderDialog.events.map {
                    when (it) {
                        ConfirmDialogEvent -> Classes.Event.OpenClassReminderSettings
                        CancelDialogEvent -> Classes.Event.HideClassReminderDialog
                    }
                }
        ).subscribeForever(events)
        binding.calendarView.events.ofType<Classes.Event.SelectDay>()
                .map { it.date }
                .subscribeForever(binding.classesView::selectDate)
        binding.classesView.events.ofType<Classes.Event.SelectDay>()
                .map { it.date }
                .subscribeForever(binding.calendarView::selectDate)
        // zip pairs the n-th completion from each view, so the spinner is updated only after both
        // views have finished the same render.
        Observables.zip(binding.calendarView.events.ofType<Classes.Event.RenderComplete>(), binding.classesView.events.ofType<Classes.Event.RenderComplete>())
                .subscribeForever {
                    binding.swipeToRefresh.isRefreshing = isInProgress
                }
    }

    override fun render(state: Classes.State?) {
        log("ptsz CS render ${state?.currentList?.size}")
        isInProgress = state?.isInProgress.orFalse()
        // The spinner stays on until the zipped RenderComplete pair arrives and replaces this
        // value with isInProgress.
        binding.swipeToRefresh.isRefreshing = true
        binding.calendarView.render(state)
        binding.classesView.render(state)
        // The title is the translated name of the current tag, and falls back to the default title
        // when there is no state or no tag.
        binding.collapsingToolbar.title = state?.currentTag?.name?.let { ClassesTag.getTag(it).translatedTag(DI.translate) }
                ?: DI.translate(R.string.android_classes_title)
        bookingDialog.render(state?.bookingFlowState)
        renderClassReminderDialog(state?.showClassRemindersDialog == true)
    }

    override fun onDetachedFromWindow() {
        bookingDialog.dismiss()
        classReminderDialog.dismiss()
        super.onDetachedFromWindow()
    }

    private fun renderClassReminderDialog(show: Boolean) {
        // A title/no/yes model is built only when show is true; otherwise null is rendered.
        classReminderDialog.render(
                if (show) confirmationDialog(
                        DI.translate(R.string.android_class_reminders_dialog_title),
                        DI.translate(R.string.glossary_no),
                        DI.translate(R.string.glossary_yes)
                )
                else null
        )
    }
}
