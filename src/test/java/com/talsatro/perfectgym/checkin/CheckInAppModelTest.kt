/*
 * Tests checkInAppModel with relays for check-in events, a destroy signal, the token, the clock
 * and the remote accounts, plus two QR code sources. One is the API function passed to each test.
 * The other is a phone-side generator that records each remote id and time it is asked for.
 * Choosing a club first asks the API. When the API fails, the model falls back to the phone for
 * the account at the club's company, and the clock relay drives the seconds of validity left.
 */
package com.talsatro.perfectgym.checkin

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.Instant

class CheckInAppModelTest {

    /**
     * The club's id is 11 and its company, DbClub's third value, is 1.
     */
    private val club = DbClub(11, 0, 1, "Riverside", 0.0, 0.0, false, false, null, null, null, null, null, null)
    /**
     * A membership with remote id 3001 holding the club. The second test copies it with companyId
     * 2 so that it no longer matches the club's company.
     */
    private val account = RemoteAccountDetails(2001, 3001, 1, 11, true, "Company", null, listOf(club))
    private val events = PublishRelay.create<AppEvent.User.CheckIn>()
    private val destroy = PublishRelay.create<Unit>()
    /**
     * A controllable clock: each accept is the model's new current time.
     */
    private val time = BehaviorRelay.createDefault(Instant.ofEpochSecond(1000))
    /**
     * Records each call to the phone-side generator as a pair of remote id and time.
     */
    private val phoneCodes = mutableListOf<Pair<Long, Instant>>()

    private fun model(api: (String, Long) -> Single<GenerateQrCodeResponse>, accounts: List<RemoteAccountDetails> = listOf(account)) =
        checkInAppModel(events, destroy, BehaviorRelay.createDefault(Optional("token")), time, BehaviorRelay.createDefault(accounts), api) { remoteId, now ->
            phoneCodes += remoteId to now
            // The phone's code embeds the remote id, so the assertions can tell it apart from the
            // API's "token:clubId".
            Single.just(GenerateQrCodeResponse("phone:$remoteId"))
        }

    /** The API's code when it answers; when it fails, the phone makes the code of the membership at the club's company. */
    @Test
    fun apiCodeFirstThenThePhonesCodeOfTheClubsMembership() {
        var apiFails = false
        // apiFails is read on each call, so the first request succeeds and the one after the flag
        // flips fails.
        val (output) = model({ token, clubId -> if (apiFails) Single.error(RuntimeException("offline")) else Single.just(GenerateQrCodeResponse("$token:$clubId")) })
        val codes = output.qrCodeS.test()

        events.accept(AppEvent.User.CheckIn.ChooseClub(11))
        apiFails = true
        events.accept(AppEvent.User.CheckIn.GenerateQrCode)

        // Trace: null at subscription, null when the club is chosen, then the API's "token:11".
        // Regenerating clears it to null again, then the phone's code follows.
        assertEquals(listOf(null, null, "token:11", null, "phone:3001"), codes.values().map { it.value })
        // The phone generator ran once, with the membership's remote id and the clock's 1000
        // seconds.
        assertEquals(listOf(3001L to Instant.ofEpochSecond(1000)), phoneCodes)
        assertEquals("Riverside", output.selectedClubS.test().values().last().value?.name)
        // The destroy signal clears the chosen club.
        destroy.accept(Unit)
        assertEquals(null, output.selectedClubS.test().values().last().value)
    }

    /** A code is valid for a minute; one that can't be made at all counts as run out and is told. */
    @Test
    fun codeRunsOutAfterItsValidityAndAFailureIsTold() {
        // The second component is the command stream, where failures are told. With the API
        // failing and no membership at the club's company, neither source gives a code.
        val (output, commands) = model({ _, _ -> Single.error(RuntimeException("offline")) }, listOf(account.copy(companyId = 2)))
        val failures = commands.test()
        val secondsLeft = output.secondsOfValidityLeftS.test()

        events.accept(AppEvent.User.CheckIn.ChooseClub(11))
        // With no code, the seconds left are 0 at once, so the code counts as run out.
        assertEquals(0L, secondsLeft.values().last().value)
        assertTrue(failures.values().single() is Notify)

        // This second model shares the events and time relays with the first, so both receive the
        // events below.
        val (working) = model({ _, _ -> Single.just(GenerateQrCodeResponse("code")) })
        val workingSecondsLeft = working.secondsOfValidityLeftS.test()
        events.accept(AppEvent.User.CheckIn.ChooseClub(11))
        time.accept(Instant.ofEpochSecond(1045))
        time.accept(Instant.ofEpochSecond(1061))
        // Trace: null before a club is chosen, then 60 at 1000 s. At 1045 s, 60 − 45 = 15 remain.
        // At 1061 s, 61 s have passed and the value stops at 0.
        assertEquals(listOf(null, 60L, 15L, 0L), workingSecondsLeft.values().map { it.value })
    }
}
