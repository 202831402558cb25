/*
 * Runs the perfect score app model on fixed inputs: a clock at 2026-12-20, scores of 60 and 80,
 * three levels, settings with the notice on, and a TestScheduler. DI's time zone and translator
 * are set first, so dates fall in UTC and every translated alert reads "warning". A database
 * change, a settings event and ten seconds of scheduler time go in. The test then reads the
 * month's score, the level, the saved settings and the alerts.
 */
package com.talsatro.perfectgym.profile.perfectscore

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.ShowAlert
import com.talsatro.perfectgym.profile.products.idleDataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.Translator
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

class PerfectScoreTest {

    /**
     * A level of the given type with its promotion date and, if given, its demotion date; the
     * other fields are zero or false.
     */
    private fun level(id: Long, type: PerfectScoreLevelType, promotion: String, demotion: String? = null) =
        DbPerfectScoreLevel(id, type, 0, demotion, promotion, 0, false)

    /**
     * The month's score sums the points, the level is the latest promotion not demoted; half the
     * level's monthly points missed late in the month warns; the calculation notice is turned off.
     */
    @Test
    fun monthScoreLevelWarningAndSettings() {
        DI.provideTimeZoneId = { ZoneOffset.UTC }
        DI.provideTranslator = { Translator { "warning" } }
        val events = PublishRelay.create<AppEvent.User.PerfectScore>()
        val dbChange = PublishRelay.create<Unit>()
        val scheduler = TestScheduler()
        val saved = mutableListOf<DbPerfectScoreSettings>()
        // Each loader lambda answers at once; the settings saver records what it is given in
        // saved.
        val (output, commandS) = perfectScoreAppModel(
            events, Observable.just(Optional(1L)), Observable.just(Instant.parse("2026-12-20T10:00:00Z")), dbChange,
            Observable.just(Optional("token")), idleDataRepo, Observable.just(false),
            Observable.just(listOf(DbFeatureSetting(95, 0, true, DynamicFeature.PERFECT_SCORE.name, 1))), Observable.just(Optional(null)),
            { Single.just(listOf(DbPerfectScore(1, 60), DbPerfectScore(2, 80))) },
            {
                Single.just(listOf(
                    level(1, PerfectScoreLevelType.Green, "2026-01-01T00:00:00Z"),
                    level(2, PerfectScoreLevelType.Blue, "2026-06-01T00:00:00Z"),
                    level(3, PerfectScoreLevelType.Black, "2026-09-01T00:00:00Z", "2026-11-01T00:00:00Z")
                ))
            },
            { Single.just(DbPerfectScoreSettings(1, true)) },
            { Completable.fromAction { saved += it } },
            scheduler
        )
        val commands = commandS.test()

        // One database change is sent before the settings are changed.
        dbChange.accept(Unit)
        events.accept(AppEvent.User.PerfectScore.ChangeSettings(false))
        // Timed work on the TestScheduler runs only when its virtual clock is moved, here by ten
        // seconds.
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)

        // 60 + 80 = 140.
        assertEquals(140, output.currentMonthScore.test().values().last())
        // Black was promoted in September but demoted in November, so the latest promotion not
        // demoted is Blue's in June.
        assertEquals(PerfectScoreLevelType.Blue, output.currentLevelS.test().values().last().value?.type)
        // The settings for id 1 are saved once, with the flag turned off.
        assertEquals(listOf(DbPerfectScoreSettings(1, false)), saved)
        // Exactly one ShowAlert, whose text comes from the stubbed translator.
        assertEquals(listOf("warning"), commands.values().filterIsInstance<ShowAlert>().map { it.alert })
    }
}
