/*
 * Holds the app-wide activities state: the selected types, the loaded list, the opened activity
 * and the deletion of one. Events from the whole app come in. Database reloads drive the list and
 * the details through loadEachS, and the server delete goes through callS. A refresh or a
 * successful delete asks dataRepo to fetch from the server. What screens read is packed into
 * ActivitiesAppOutput, while navigation, stored type choices and failure notices leave as
 * AppCommands.
 */
package com.talsatro.perfectgym.profile.activities

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.appresult.DeleteActivityFailure
import com.talsatro.perfectgym.appresult.DeleteActivitySuccess
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchActivitiesFailure
import com.talsatro.perfectgym.appresult.FetchActivitiesSuccess
import com.talsatro.perfectgym.auth.callS
import com.talsatro.perfectgym.auth.isCallRunningS
import com.talsatro.perfectgym.data.ActivitiesAppOutput
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.SelectActivityTypes
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.profile.loadEachS
import com.talsatro.perfectgym.profile.navigateBack
import com.talsatro.perfectgym.profile.toNotify
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

data class ActivitiesAppModelOutput(val output: ActivitiesAppOutput, val appCommandS: Observable<AppCommand>)

/**
 * The member's timeline activities of the chosen types, newest first, and the one opened. The
 * chosen types start as the stored ones (all types when none are stored, or after a login or
 * logout); each new choice is stored and closes the filter screen. Deleting an activity closes its
 * screen and fetches the activities again, as does a refresh.
 */
fun activitiesAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    apiDeleteActivity: (String, Long) -> Single<EmptyResponse>,
    dbLoadActivities: (List<String>) -> Single<List<TimelineActivityWithStats>>,
    dbLoadActivityDetails: (Long) -> Maybe<TimelineActivityWithStats>,
    dbChangeS: Observable<Unit>,
    authRefreshS: Observable<Unit>,
    oldSelectedActivityTypes: List<String>?,
    tokenS: Observable<Optional<String>>
): ActivitiesAppModelOutput {
    /**
     * Both database loads report failures here, so a failure becomes a notice in appCommandS
     * instead of ending its stream.
     */
    val loadFailureS = PublishRelay.create<Throwable>()
    /**
     * startWith makes the first load run at once, before any database change is reported.
     */
    val reloadS = dbChangeS.startWith(Unit)

    /**
     * Shared so one choice feeds both the selected types and the commands that store it and close
     * the filter.
     */
    val chosenTypesS = eventS.ofType<AppEvent.User.Activities.FilterTypes>().map { it.types }.shareEventsForever()
    /**
     * A login or logout resets the selection to all types. distinctUntilChanged compares lists by
     * content, so saving an unchanged filter reloads nothing.
     */
    val selectedActivityTypesS = Observable
        .merge(chosenTypesS, authRefreshS.map { allActivityTypes })
        .startWith(oldSelectedActivityTypes ?: allActivityTypes)
        .distinctUntilChanged()
        .shareStatesForever()
    /**
     * Loads again on each database change and on each new selection. For example, choosing only
     * RUNNING passes ["RUNNING"] to dbLoadActivities.
     */
    val activitiesS = Observables.combineLatest(reloadS, selectedActivityTypesS) { _, types -> types }
        .loadEachS(loadFailureS, dbLoadActivities)

    val selectedIdS = eventS.ofType<AppEvent.User.Activities.ChooseActivityDetails>().map { it.activityId }
    /**
     * Once an id is chosen, the details load again on every database change. An activity no longer
     * found gives an empty Optional, so the details see null rather than keeping the last
     * activity.
     */
    val selectedActivityS = Observables.combineLatest(selectedIdS, reloadS) { id, _ -> id }
        .loadEachS(loadFailureS) { id -> dbLoadActivityDetails(id).map { it.optional }.toSingle(Optional(null)) }

    /**
     * callS turns each delete into either a success carrying the activity id or a
     * DeleteActivityFailure built from the error.
     */
    val deleteResultS = eventS.ofType<AppEvent.User.Activities.Delete>()
        .withLatestOptionalValue(tokenS)
        .callS({ DeleteActivityFailure(it.message, it) }) { (event, token) -> apiDeleteActivity(token, event.activityId).map { DeleteActivitySuccess(event.activityId) } }
    val deleteSuccessS = deleteResultS.ofType<DeleteActivitySuccess>()
    /**
     * Refreshes and successful deletes both trigger a server fetch, so the list catches up after a
     * removal.
     */
    val fetch = dataRepo.fetchActivities(
        tokenS,
        Observable.merge(eventS.ofType<AppEvent.User.Activities.Refresh>().map { }, deleteSuccessS.map { })
    )

    /**
     * A saved filter emits two commands, in order: store the types, then close the filter screen.
     * A successful delete closes the details screen.
     */
    val appCommandS = Observable.mergeArray(
        chosenTypesS.concatMapIterable { listOf(SelectActivityTypes(it), navigateBack) },
        deleteSuccessS.map { navigateBack },
        fetch.streamS.ofType<FetchActivitiesFailure>().mapToNotifyAppCommandS(),
        loadFailureS.map { it.toNotify() }
    ).cast(AppCommand::class.java)

    /**
     * The busy flag and the failures both come from the same delete results. The last stream
     * signals each successful fetch without carrying its data.
     */
    val output = ActivitiesAppOutput(
        activitiesS,
        selectedActivityS,
        selectedActivityTypesS,
        deleteResultS.isCallRunningS(),
        deleteResultS.ofType<Failure>(),
        fetch.streamS.ofType<FetchActivitiesSuccess>().map { }.shareEventsForever()
    )
    return ActivitiesAppModelOutput(output, appCommandS)
}
