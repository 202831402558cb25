package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.FetchClassesParticipantsSuccess
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

/**
 * Emits after the classes participants fetched from the API were saved.
 */
data class FetchClassesParticipantsAppOutput(val dbChangeS: Observable<Unit>)

/**
 * Fetches the classes participants whenever the participants screen opens or is refreshed.
 */
fun fetchClassesParticipantsAppModel(
    dataRepo: DataRepo,
    tokenS: Observable<Optional<String>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    eventS: Observable<AppEvent>
): FetchClassesParticipantsAppOutput {
    val triggerS = Observable.merge(
        eventS.ofType<AppEvent.ChooseClassesParticipants>(),
        eventS.ofType<AppEvent.User.Classes.RefreshParticipants>()
    ).map { }
    val fetch = dataRepo.fetchClassesParticipants(tokenS, selectedRemoteAccountS.map { it.value?.remoteId.optional }, triggerS)
    return FetchClassesParticipantsAppOutput(fetch.streamS.ofType<FetchClassesParticipantsSuccess>().map { })
}
