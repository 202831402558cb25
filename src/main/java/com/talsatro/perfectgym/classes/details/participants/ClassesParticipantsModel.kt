/*
 * Builds the participants screen's state and outgoing events. The busy flag and the selected
 * class's participants make up the state, and each refresh gesture becomes the app-wide
 * refresh-participants event.
 */
package com.talsatro.perfectgym.classes.details.participants

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClassesParticipant
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Takes the busy flag and the selected class's participants from the app model and hands them to
 * the overload below.
 */
fun classesParticipantsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ClassesParticipants.Event>
): Pair<Observable<ClassesParticipants.State>, Observable<AppEvent>> =
    classesParticipantsModelImpl(eventS, appModelOutput.isBusyS, appModelOutput.classes.selectedClassesParticipantsS)

/**
 * Shows the participants of the selected class who haven't cancelled; a refresh fetches them
 * again.
 */
fun classesParticipantsModelImpl(
    eventS: Observable<ClassesParticipants.Event>,
    isBusyS: Observable<Boolean>,
    participantsS: Observable<List<DbClassesParticipant>>
): Pair<Observable<ClassesParticipants.State>, Observable<AppEvent>> {
    // combineLatest emits nothing until both streams have emitted once; after that either one
    // re-emits the state. Deleted entries are dropped along with cancelled ones.
    val stateS = Observables.combineLatest(isBusyS, participantsS) { isBusy, participants ->
        ClassesParticipants.State(isBusy, participants.filter { !it.isCanceled && !it.isDeleted })
    }
    return stateS to eventS.ofType<ClassesParticipants.Event.Refresh>().map<AppEvent> { AppEvent.User.Classes.RefreshParticipants }
}
