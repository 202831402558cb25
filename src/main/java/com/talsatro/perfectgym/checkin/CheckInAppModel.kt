package com.talsatro.perfectgym.checkin

import com.talsatro.perfectgym.appresult.GenerateQrCodeFailure
import com.talsatro.perfectgym.appresult.GenerateQrCodeResult
import com.talsatro.perfectgym.appresult.GenerateQrCodeSuccess
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.CheckInAppOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.withLatestFrom
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * How long a check-in QR code is shown before the member has to make a new one.
 */
const val QR_CODE_VALIDITY_SECONDS = 60L

data class CheckInAppModelOutput(val output: CheckInAppOutput, val commandS: Observable<AppCommand>)

/**
 * The check-in QR code of the club the member chose among the clubs of their memberships, made
 * again on request; it is forgotten when the QR code screen closes.
 */
fun checkInAppModel(
    eventS: Observable<AppEvent.User.CheckIn>,
    destroyS: Observable<Unit>,
    tokenS: Observable<Optional<String>>,
    currentTimeS: Observable<Instant>,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    apiGenerateQrCode: (String, Long) -> Single<GenerateQrCodeResponse>,
    utilsGenerateEmergencyQrCode: (Long, Instant) -> Single<GenerateQrCodeResponse>
): CheckInAppModelOutput {
    val chosenClubS = eventS.ofType<AppEvent.User.CheckIn.ChooseClub>()
        .withLatestFrom(remoteAccountsS) { event, accounts ->
            Optional(accounts.flatMap { it.companyClubs }.firstOrNull { it.id == event.clubId })
        }
        .shareEventsForever()
    val selectedClubS = Observable.merge(chosenClubS, destroyS.map { Optional<DbClub>(null) })
        .startWith(Optional<DbClub>(null))
        .shareStatesForever()
    // A chosen club gets a code at once; a closed screen drops the code being made.
    val requestS = Observable.merge(
        chosenClubS,
        eventS.ofType<AppEvent.User.CheckIn.GenerateQrCode>().withLatestFrom(selectedClubS) { _, club -> club },
        destroyS.map { Optional<DbClub>(null) }
    )
    val generateResultS = requestS
        .withLatestFrom(tokenS, remoteAccountsS, currentTimeS)
        .switchMap { (club, token, accounts, now) ->
            club.value?.let { generateQrCode(it, token, accounts, now, apiGenerateQrCode, utilsGenerateEmergencyQrCode) }
                ?.map { it.optional }?.toObservable()?.startWith(Optional(null))
                ?: Observable.just(Optional(null))
        }
        .startWith(Optional<GenerateQrCodeResult>(null))
        .shareStatesForever()
    val qrCodeS = generateResultS
        .map { Optional((it.value as? GenerateQrCodeSuccess)?.qrCode) }
        .shareStatesForever()
    // Nothing while a code is made; a failed code counts as run out.
    val validUntilS = generateResultS.map { result ->
        Optional(when (val value = result.value) {
            is GenerateQrCodeSuccess -> value.generatedAt.plusSeconds(QR_CODE_VALIDITY_SECONDS)
            is GenerateQrCodeFailure -> Instant.EPOCH
            null -> null
        })
    }
    val secondsOfValidityLeftS = Observables.combineLatest(validUntilS, currentTimeS) { validUntil, now ->
        Optional(validUntil.value?.let { maxOf(0L, Duration.between(now, it).seconds) })
    }
        .distinctUntilChanged()
        .shareStatesForever()
    val commandS = generateResultS
        .filter { it.value is GenerateQrCodeFailure }
        .map { it.value as GenerateQrCodeFailure }
        .mapToNotifyAppCommandS()
        .cast(AppCommand::class.java)
        .shareEventsForever()
    return CheckInAppModelOutput(CheckInAppOutput(selectedClubS, qrCodeS, secondsOfValidityLeftS), commandS)
}

/**
 * The API's code for the club; without a token, or when the API fails (no network, for one), the
 * code of the member's membership at the club's company made on the phone.
 */
internal fun generateQrCode(
    club: DbClub,
    token: Optional<String>,
    remoteAccounts: List<RemoteAccountDetails>,
    now: Instant,
    apiGenerateQrCode: (String, Long) -> Single<GenerateQrCodeResponse>,
    utilsGenerateEmergencyQrCode: (Long, Instant) -> Single<GenerateQrCodeResponse>
): Single<GenerateQrCodeResult> {
    val emergencyQrCode = Single.defer {
        remoteAccounts.firstOrNull { it.companyId == club.companyId }
            ?.let { utilsGenerateEmergencyQrCode(it.remoteId, now) }
            ?: Single.error(NoSuchElementException("No membership at the company of club ${club.id}"))
    }
    return (token.value?.let { apiGenerateQrCode(it, club.id).onErrorResumeNext(emergencyQrCode) } ?: emergencyQrCode)
        .map<GenerateQrCodeResult> { GenerateQrCodeSuccess(it.qrCode, now) }
        .onErrorReturn(::GenerateQrCodeFailure)
}
