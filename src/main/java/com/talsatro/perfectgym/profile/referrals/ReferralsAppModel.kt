/*
 * Builds the app-wide referrals streams from a repository fetch, database loads and the referral
 * link API. Fetch successes and database changes both trigger a reload of the stored details, and
 * a chosen prize is looked up in the latest details. Each send tap ends in a share command. Load
 * and link failures are kept as values in Result so one error does not end a stream; they then
 * become Notify commands, alongside the fetch failures.
 */
package com.talsatro.perfectgym.profile.referrals

import com.talsatro.perfectgym.appresult.FetchReferralsResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.GenerateReferralResponse
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.ReferralsAppOutput
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit

/**
 * The member's referrals with the programme's rules and prizes, fetched again on a refresh; the
 * prize the member chose; and sending a referral: the member's referral link is made (one tap a
 * second on the scheduler) and handed to the system's share sheet.
 */
fun referralsAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    dbChangeS: Observable<Unit>,
    dbLoadReferralsDetails: () -> Single<ReferralsDetails>,
    apiGenerateReferral: (String) -> Single<GenerateReferralResponse>,
    scheduler: Scheduler
): ReferralsAppModelOutput {
    val fetchOutput = dataRepo.fetchReferrals(
        tokenS,
        selectedRemoteAccountS.map { it.value?.remoteId.optional }.shareStatesForever(),
        eventS.ofType<AppEvent.User.Referrals.Refresh>().map { }
    )
    val fetchedS = fetchOutput.streamS.ofType<FetchReferralsResult.Success>()
        .map { }
        .shareEventsForever()

    // startWith(Unit) makes the stored details load once before any change or fetch arrives.
    // switchMapSingle drops a load still running when a newer trigger comes in.
    val detailsResultS = Observable.merge(dbChangeS, fetchedS)
        .startWith(Unit)
        .switchMapSingle { dbLoadReferralsDetails().map { Result.success(it) }.onErrorReturn { Result.failure(it) } }
        .shareStatesForever()
    // Only successful loads reach detailsS; failed loads surface as notifications through
    // commandS.
    val detailsS = detailsResultS.map { it.getOrNull().optional }
        .filterNotNull()
        .shareStatesForever()

    // Recomputed whenever the details change, so a prize missing after a reload becomes an empty
    // Optional. An id that is not found also gives an empty Optional.
    val selectedPrizeS = Observables.combineLatest(eventS.ofType<AppEvent.User.Referrals.ChoosePrize>(), detailsS) { choice, details ->
        details.prizes.find { it.id == choice.prizeId }.optional
    }
        .startWith(Optional(null))
        .shareStatesForever()

    // throttleFirst keeps only the first Send in each one-second window on the given scheduler.
    // For example, two taps 0.3 s apart make a single request.
    val sendS = eventS.ofType<AppEvent.User.Referrals.Send>()
        .throttleFirst(1, TimeUnit.SECONDS, scheduler)
        .withLatestOptionalValue(tokenS)
        .shareEventsForever()
    // concatMapSingle runs link requests one after another, in order, and a later send never
    // cancels an earlier one.
    val linkResultS = sendS
        .concatMapSingle { (_, token) -> apiGenerateReferral(token).map { Result.success(it.link) }.onErrorReturn { Result.failure(it) } }
        .shareEventsForever()

    // Loading is true while the fetch runs or while a send awaits its link. A send emits true and
    // its link result, success or failure, emits false. Example: with the fetch idle, a send gives
    // true, then its result gives false.
    val isLoadingS = Observables.combineLatest(
        fetchOutput.isLoadingS,
        Observable.merge(sendS.map { true }, linkResultS.map { false }).startWith(false)
    ) { fetching, sending -> fetching || sending }
        .shareStatesForever()

    // Three command sources. A successful link is handed out as text to share, fetch failures go
    // through mapToNotifyAppCommandS, and failed detail loads or link requests become Notify
    // carrying the error's message.
    val commandS = Observable.mergeArray(
        linkResultS.map { it.getOrNull().optional }.filterNotNull().map { AppCommand.ShareText(it) },
        fetchOutput.streamS.ofType<FetchReferralsResult.Failure>().mapToNotifyAppCommandS(),
        Observable.merge(detailsResultS, linkResultS)
            .map { it.exceptionOrNull().optional }
            .filterNotNull()
            .map { Notify(it.message.orEmpty(), it) }
    ).cast(AppCommand::class.java)

    return ReferralsAppModelOutput(ReferralsAppOutput(detailsS, selectedPrizeS, isLoadingS, fetchedS), commandS)
}

data class ReferralsAppModelOutput(val output: ReferralsAppOutput, val appCommandS: Observable<AppCommand>)
