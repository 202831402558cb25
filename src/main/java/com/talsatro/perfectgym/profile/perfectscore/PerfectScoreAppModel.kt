/*
 * Builds the reactive model behind the perfect score profile screen from user events, the clock,
 * account selection and database loaders. Each new local date or Refresh event triggers a remote
 * fetch. Every dbChangeS signal reloads the stored scores, levels and settings. Those loads feed
 * the month's point total, the current level and a delayed warning alert. ChangeSettings events
 * are saved through dbSavePerfectScoreSettings. All load, fetch and save failures, plus the
 * alerts, are merged into a single app command stream that is returned beside the screen's output
 * streams.
 */
package com.talsatro.perfectgym.profile.perfectscore

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchPerfectScoreSuccess
import com.talsatro.perfectgym.appresult.LoadPerfectScoreFailure
import com.talsatro.perfectgym.appresult.LoadPerfectScoreLevelsFailure
import com.talsatro.perfectgym.appresult.LoadPerfectScoreLevelsSuccess
import com.talsatro.perfectgym.appresult.LoadPerfectScoreSettingsFailure
import com.talsatro.perfectgym.appresult.LoadPerfectScoreSettingsSuccess
import com.talsatro.perfectgym.appresult.LoadPerfectScoreSuccess
import com.talsatro.perfectgym.appresult.SavePerfectScoreSettingsFailure
import com.talsatro.perfectgym.appresult.SavePerfectScoreSettingsResult
import com.talsatro.perfectgym.appresult.SavePerfectScoreSettingsSuccess
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.PerfectScoreAppOutput
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.ShowAlert
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.db.loadFromDbSingle
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.isNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toInstant

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

/**
 * The scheduler parameter only drives the 10 second alert delay, so tests can pass a test
 * scheduler instead of the computation one.
 */
fun perfectScoreAppModel(
    eventS: Observable<AppEvent.User.PerfectScore>,
    selectedCompanyIdS: Observable<Optional<Long>>,
    currentTimeS: Observable<Instant>,
    dbChangeS: Observable<Unit>,
    tokenS: Observable<Optional<String>>,
    dataRepo: DataRepo,
    isUniversalS: Observable<Boolean>,
    featureSettingsS: Observable<List<DbFeatureSetting>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    dbLoadPerfectScores: () -> Single<List<DbPerfectScore>>,
    dbLoadPerfectScoreLevels: () -> Single<List<DbPerfectScoreLevel>>,
    dbLoadPerfectScoreSettings: () -> Single<DbPerfectScoreSettings>,
    dbSavePerfectScoreSettings: (DbPerfectScoreSettings) -> Completable,
    scheduler: Scheduler = Schedulers.computation()
): PerfectScoreAppModelOutput {
    // Converts each instant to a calendar date in the zone from DI, so the date changes only when
    // the local day rolls over, not on every tick.
    val currentDateS = currentTimeS
        .map { LocalDate.from(it.atZone(DI.provideTimeZoneId())) }
        .shareStatesForever()
    val refreshS = eventS.ofType<AppEvent.User.PerfectScore.Refresh>()
    // Both date emissions and Refresh events are mapped to Unit, so the fetch sees one kind of
    // trigger whatever its source.
    val sharedFetchTriggerS = Observable.merge(currentDateS, refreshS).map { }
        .shareEventsForever()
    val fetchOutput = dataRepo.fetchPerfectScore(
        tokenS,
        selectedCompanyIdS,
        selectedRemoteAccountS.map { it.value?.remoteId.optional }
            .shareStatesForever(),
        sharedFetchTriggerS
    )
    // Only successful fetches are kept; fetch failures reach the user through composeAppCommands
    // instead.
    val fetchedPerfectScoresS = fetchOutput.streamS.ofType<FetchPerfectScoreSuccess>()
        .map { it.data.perfectScores }.shareStatesForever()

    // Every dbChangeS emission reruns dbLoadPerfectScores, and errors become
    // LoadPerfectScoreFailure values rather than ending the stream.
    val loadPerfectScoreResultS = dbChangeS.loadFromDbSingle(
        { dbLoadPerfectScores() },
        { LoadPerfectScoreSuccess(it) },
        { _, error -> LoadPerfectScoreFailure(error) }
    ).shareStatesForever()

    // The starting empty list gives a score of 0 before the first load; for example, stored points
    // 30 and 25 sum to 55.
    val currentMonthScoreS = loadPerfectScoreResultS.ofType<LoadPerfectScoreSuccess>()
        .map { it.perfectScores }
        .startWith(emptyList<DbPerfectScore>())
        .map { perfectScores -> perfectScores.sumBy { it.points } }
        .shareStatesForever()

    val loadLevelsResultS = dbChangeS.loadFromDbSingle(
        { dbLoadPerfectScoreLevels() },
        { LoadPerfectScoreLevelsSuccess(it) },
        { _, error -> LoadPerfectScoreLevelsFailure(error) }
    ).shareStatesForever()

    // The starting empty list makes the first level an empty value, so isAlertEnabledS stays false
    // until real levels load.
    val currentLevelS = loadLevelsResultS.ofType<LoadPerfectScoreLevelsSuccess>()
        .map { it.levels }
        .startWith(emptyList<DbPerfectScoreLevel>())
        .map { levels -> levels.getCurrentLevel() }
        .shareStatesForever()
    // Alerts are allowed when the feature applies, through the universal flag or the PERFECT_SCORE
    // setting, and a current level exists; startWith(false) keeps them off until all inputs have
    // emitted.
    val isAlertEnabledS = Observables.combineLatest(
        Observables.combineLatest(
            isUniversalS,
            featureSettingsS
        ),
        currentLevelS
    ) { (isUniversal, features), currentLevel ->
        (isUniversal || features.enabled(DynamicFeature.PERFECT_SCORE)) && currentLevel.isNotNull
    }.startWith(false).shareStatesForever()
    // Alerts are gated by isAlertEnabledS, whose predicate just returns the Boolean.
    // distinctUntilChanged drops a repeat of the same date, level and score, so reloads that
    // change nothing do not raise the alert twice. Alerts that pass are delayed 10 seconds on the
    // given scheduler.
    val alertS = Observables.combineLatest(
        currentDateS,
        currentLevelS.filterNotNull(),
        // skip the score from the starting empty list
        currentMonthScoreS.skip(1)
    )
        .filterByOther(
            other = isAlertEnabledS,
            predicate = { other -> other }
        )
        .distinctUntilChanged()
        .map { (today, level, score) -> getAlertCommand(score, level, today) }
        .filterNotNull()
        .delay(10, TimeUnit.SECONDS, scheduler)
        .shareEventsForever()

    // A fixed list of every PerfectScoreLevelType, emitted once.
    val levelTypesS = Observable.just(PerfectScoreLevelType.values().toList())
        .shareStatesForever()

    val loadSettingsResultS = dbChangeS.loadFromDbSingle(
        { dbLoadPerfectScoreSettings() },
        { LoadPerfectScoreSettingsSuccess(it) },
        { _, error -> LoadPerfectScoreSettingsFailure(error) }
    ).shareStatesForever()

    val settingsS = loadSettingsResultS.ofType<LoadPerfectScoreSettingsSuccess>()
        .map { it.perfectScoreSettings }
        .shareStatesForever()

    // Each ChangeSettings event is paired with settingsS and overwrites only
    // showChangeCalculationModal on a copy of the settings.
    val savePerfectScoreSettingsS = eventS.ofType<AppEvent.User.PerfectScore.ChangeSettings>()
        .pairWithLatestFrom(settingsS)
        .map { (event, settings) -> settings.copy(showChangeCalculationModal = event.showCalculationChange) }

    val (saveSuccess, saveFailure) = savePerfectScoresSettings(
        savePerfectScoreSettingsS.shareEventsForever(),
        dbSavePerfectScoreSettings
    )

    // Fetched scores and successful saves are reduced to a Unit signal in the output; this model
    // does not subscribe to it itself.
    val dbChangedS = Observable.merge(fetchedPerfectScoresS, saveSuccess)
        .map { }
        .shareEventsForever()

    val appCommandS = composeAppCommands(
        alertS,
        fetchOutput.streamS.ofType<Failure>(),
        loadPerfectScoreResultS.ofType<Failure>(),
        loadLevelsResultS.ofType<Failure>(),
        loadSettingsResultS.ofType<Failure>(),
        saveFailure
    )

    return PerfectScoreAppModelOutput(
        perfectScoreAppOutput = PerfectScoreAppOutput(
            levelTypesS,
            currentMonthScoreS,
            currentLevelS,
            settingsS,
            fetchOutput.isLoadingS,
            dbChangedS
        ),
        appCommandS = appCommandS
    )
}

/**
 * Each failure stream is merged and mapped to a notification command, then the alert stream is
 * merged alongside it.
 */
private fun composeAppCommands(alertS: Observable<ShowAlert>,
                               vararg failuresS: Observable<out Failure>): Observable<AppCommand> {
    val appCommandFailuresS = Observable.merge(
        failuresS.asList()
    )
        .mapToNotifyAppCommandS()
    return Observable.merge(appCommandFailuresS, alertS)
}

/**
 * Demoted levels are dropped, then the one with the latest promotionDate wins; an empty or fully
 * demoted list gives null, wrapped by optional.
 */
internal fun List<DbPerfectScoreLevel>.getCurrentLevel(): Optional<DbPerfectScoreLevel> {
    return filter { it.demotionDate == null }
        .maxByOrNull { it.promotionDate.toInstant() }
        .optional
}

private fun getAlertCommand(
    score: Int,
    level: DbPerfectScoreLevel,
    today: LocalDate
): Optional<ShowAlert> {
    // True when 14 or fewer days remain until the last day of the month,
    // e.g. 14 of a 28-day month gives 14, so true.
    val fewDaysLeftInMonth = Period.between(today, today.withDayOfMonth(today.lengthOfMonth()))
        .days
        .let { it <= 14 }
    // Integer division rounds down: with 101 needed points half is 50, so a score of 49 counts as
    // low but 50 does not.
    val lessThanHalfPoints = score < level.type.monthlyNeededPoints / 2
    val isNotGreen = level.type != PerfectScoreLevelType.Green
    // The alert is built first and then kept only when all three conditions hold: low score, end
    // of month near, and a level that is not Green.
    val alert = ShowAlert(
        alert = DI.translate(R.string.android_perfect_score_target_warning),
        icon = R.drawable.ic_warning,
        iconColor = android.R.color.white
    )
        .takeIf { lessThanHalfPoints && fewDaysLeftInMonth && isNotGreen }
    return alert.optional
}

/**
 * Every settings emission starts its own save through flatMapSingle, so saves can overlap and
 * their results arrive in completion order.
 */
fun savePerfectScoresSettings(
    settingsS: Observable<DbPerfectScoreSettings>,
    dbSavePerfectScoreSettings: (DbPerfectScoreSettings) -> Completable
): Pair<Observable<SavePerfectScoreSettingsSuccess>, Observable<SavePerfectScoreSettingsFailure>> {
    // A completed save maps to SavePerfectScoreSettingsSuccess and an error maps to a Failure
    // value, so one failed save does not end the stream for later saves.
    val resultS = settingsS
        .flatMapSingle { setting ->
            dbSavePerfectScoreSettings(setting)
                .toSingleDefault<SavePerfectScoreSettingsResult>(SavePerfectScoreSettingsSuccess)
                .onErrorReturn(::SavePerfectScoreSettingsFailure)
        }
        .shareStatesForever()

    // Success and failure are split by type from the same shared resultS, so both returned streams
    // observe one set of saves.
    val successS = resultS.ofType<SavePerfectScoreSettingsSuccess>()
    val failureS = resultS.ofType<SavePerfectScoreSettingsFailure>()
    return successS to failureS
}
