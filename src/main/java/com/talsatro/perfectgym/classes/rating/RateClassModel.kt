/*
 * Maps the rate-class screen's events to app events and builds its state from the busy flag, the
 * classes to rate and a dialog flag kept here. The flag starts false. A rating made while the app
 * model says the dialog is due turns it true, and any of the three rate-app answers turns it
 * false.
 */
package com.talsatro.perfectgym.classes.rating

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.util.filterByOther
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun rateClassModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<RateClass.Event>
): Pair<Observable<RateClass.State>, Observable<AppEvent>> = rateClassModelImpl(
    eventS,
    appModelOutput.isBusyS,
    appModelOutput.classes.classesToRateS,
    appModelOutput.rateApp.showRateAppDialogS
)

/**
 * Sends the ratings and dismissals. Once a class is rated, the rate-the-app dialog shows when it
 * is due, until the user answers it.
 */
fun rateClassModelImpl(
    eventS: Observable<RateClass.Event>,
    isBusyS: Observable<Boolean>,
    classesToRateS: Observable<List<DbClassesVisit>>,
    showRateAppDialogS: Observable<Boolean>
): Pair<Observable<RateClass.State>, Observable<AppEvent>> {
    val rateS = eventS.ofType<RateClass.Event.Rate>()
    val rateAppAnswerS = Observable.merge(
        eventS.ofType<RateClass.Event.RateAppNow>().map { AppEvent.User.Classes.RateAppNow },
        eventS.ofType<RateClass.Event.RateAppLater>().map { AppEvent.User.Classes.RateAppLater },
        eventS.ofType<RateClass.Event.RateAppNever>().map { AppEvent.User.Classes.RateAppNever }
    )
    // filterByOther decides from showRateAppDialogS which ratings open the dialog; every answer
    // closes it, whatever its kind.
    val isDialogVisibleS = Observable.merge(
        rateS.filterByOther(showRateAppDialogS).map { true },
        rateAppAnswerS.map { false }
    ).startWith(false)
    // Emits only after isBusyS and classesToRateS have each emitted; isDialogVisibleS already
    // starts with false.
    val stateS = Observables.combineLatest(isBusyS, classesToRateS, isDialogVisibleS) { isBusy, classes, isDialogVisible ->
        RateClass.State(isBusy, classes, isDialogVisible)
    }
    // rateAppAnswerS is used twice: here it reaches the rate-app model, and above it closes the
    // dialog.
    val eventOutS = Observable.mergeArray<AppEvent>(
        rateS.map { AppEvent.User.Classes.RateClass(it.classVisitId, it.rating) },
        eventS.ofType<RateClass.Event.Dismiss>().map { AppEvent.User.Classes.DismissRating(it.classVisitId) },
        eventS.ofType<RateClass.Event.Refresh>().map { AppEvent.User.Refresh(DataType.Classes) },
        rateAppAnswerS
    )
    return stateS to eventOutS
}
