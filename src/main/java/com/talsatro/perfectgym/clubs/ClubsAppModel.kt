package com.talsatro.perfectgym.clubs

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.talsatro.perfectgym.appresult.ChangeFavouriteSettingsFailure
import com.talsatro.perfectgym.appresult.ChangeFavouriteSettingsResult
import com.talsatro.perfectgym.appresult.ChangeFavouriteSettingsSuccess
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchClubsFailure
import com.talsatro.perfectgym.appresult.FetchClubsSuccess
import com.talsatro.perfectgym.appresult.FetchWhoIsInClubFailure
import com.talsatro.perfectgym.appresult.FetchWhoIsInClubSuccess
import com.talsatro.perfectgym.appresult.LoadClubsFailure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.ClubsAppOutput
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.SelectClubsFilter
import com.talsatro.perfectgym.data.isWhoIsInEnabled
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.filterRefresh
import com.talsatro.perfectgym.util.isNull
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Wires the clubs' user events, the token, and the database and API calls into the clubs' state:
 * the lists and the clubs filter, favourites, the chosen club and the home club with their
 * details, and who is in each club. Failures become notifications, the chosen filter is stored.
 */
@Suppress("LongParameterList")
fun clubsAppModel(
    eventS: Observable<AppEvent>,
    dataRepo: DataRepo,
    tokenS: Observable<Optional<String>>,
    selectedCompanyIdS: Observable<Optional<Long>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    currentTimeS: Observable<Instant>,
    whoIsInTickS: Observable<Unit>,
    featureSettingsS: Observable<List<DbFeatureSetting>>,
    authRefreshS: Observable<Unit>,
    dbChangeS: Observable<Unit>,
    visibleCompaniesS: Observable<List<DbCompany>>,
    dbLoadClubs: () -> Single<List<DbClub>>,
    dbLoadVisibleClubs: () -> Single<List<DbClub>>,
    dbLoadClubDetails: (Long, Instant, Instant) -> Maybe<ClubDetails>,
    dbLoadFavouriteClubs: () -> Single<List<DbFavouriteClub>>,
    apiAddClubToFavourites: (String, Long) -> Single<EmptyResponse>,
    apiRemoveClubFromFavourites: (String, Long) -> Single<EmptyResponse>,
    oldSelectedClubsFilter: ClubsFilterType?,
    scheduler: Scheduler
): ClubsAppModelOutput {
    val loadFailureRelay = PublishRelay.create<Failure>()
    // Every database change reloads the lists and the details; the first load runs at once.
    val reloadS = dbChangeS.startWith(Unit)
    val visibleCompanyIdsS = visibleCompaniesS.map { companies -> companies.map { it.id }.toSet() }

    fun clubsOfVisibleCompanies(load: () -> Single<List<DbClub>>) = Observables.combineLatest(
        reloadS.loadEach(loadFailureRelay) { load() },
        visibleCompanyIdsS
    ) { clubs, companyIds -> clubs.filter { it.companyId in companyIds } }

    val currentFullListS = clubsOfVisibleCompanies(dbLoadClubs).shareStatesForever()
    val favouriteClubS = reloadS.loadEach(loadFailureRelay) { dbLoadFavouriteClubs() }
        .map { favourites -> favourites.filter { !it.isDeleted }.map { it.clubId }.toSet() }
        .shareStatesForever()

    // A new login starts again from all clubs.
    val currentFilterS = Observable.merge(
        eventS.ofType<AppEvent.User.Clubs.SelectFilter>().map { it.type },
        authRefreshS.map { ClubsFilterType.ALL_CLUBS }
    )
        .startWith(oldSelectedClubsFilter ?: ClubsFilterType.ALL_CLUBS)
        .distinctUntilChanged()
        .shareStatesForever()

    val currentListS = Observables.combineLatest(
        clubsOfVisibleCompanies(dbLoadVisibleClubs),
        currentFilterS,
        favouriteClubS,
        selectedCompanyIdS
    ) { clubs, filter, favourites, companyId -> clubs.filterBy(filter, favourites, companyId.value) }
        .shareStatesForever()

    // A toggle adds a club that is no favourite yet and removes one that is. Without a token
    // there is nobody to keep favourites for, so the toggle is dropped.
    val toggleS = eventS.ofType<AppEvent.User.Clubs.ToggleFavourite>()
        .withLatestFrom(favouriteClubS, tokenS) { event, favourites, token ->
            Triple(event.clubId, event.clubId in favourites, token.value)
        }
        .filter { (_, _, token) -> token != null }
    // Each call is announced by an empty value before its result, which marks it in progress.
    val favouriteCallS = toggleS
        .concatMap { (clubId, isFavourite, token) ->
            (if (isFavourite) apiRemoveClubFromFavourites else apiAddClubToFavourites)(token!!, clubId)
                .map<ChangeFavouriteSettingsResult> { ChangeFavouriteSettingsSuccess(it) }
                .onErrorReturn { ChangeFavouriteSettingsFailure(it) }
                .map { Optional(it) }
                .toObservable()
                .startWith(Optional(null))
        }
        .shareEventsForever()
    val favouriteResultS = favouriteCallS.filterNotNull()
    val favouriteInProgressS = favouriteCallS.map { it.isNull }.startWith(false).shareStatesForever()

    // A changed favourite and a pulled refresh fetch the clubs again, favourites included.
    val refreshS = eventS.filterRefresh<DataType.Clubs>().map { }.shareEventsForever()
    val fetchClubs = dataRepo.fetchClubs(
        tokenS,
        selectedCompanyIdS,
        selectedRemoteAccountS.map { Optional(it.value?.id) },
        Observable.merge(favouriteResultS.ofType<ChangeFavouriteSettingsSuccess>().map { }, refreshS)
    )

    // Who is in is asked for on every tick and refresh while the company has the feature on, and
    // at once when it is switched on.
    val whoIsInEnabledS = featureSettingsS.map { it.isWhoIsInEnabled() }.distinctUntilChanged()
    val whoIsInTriggerS = Observables.combineLatest(Observable.merge(whoIsInTickS, refreshS), whoIsInEnabledS) { _, enabled -> enabled }
        .filter { it }
        .map { }
    val whoIsInS = dataRepo.fetchWhoIsInHomeClub(tokenS, whoIsInTriggerS).streamS
    val peopleInClubsS = Observables.combineLatest(
        whoIsInS.ofType<FetchWhoIsInClubSuccess>()
            .map { success -> success.counts.associate { it.clubId to it.count } }
            .startWith(emptyMap<Long, Long>()),
        whoIsInEnabledS
    ) { counts, enabled -> if (enabled) counts else emptyMap() }
        .shareStatesForever()

    // The club chosen on the clubs screens or, as the home club, on the profile.
    val selectedClubIdS = Observable.merge(
        eventS.ofType<AppEvent.User.Clubs.ChooseClubDetails>().map { it.clubId },
        eventS.ofType<AppEvent.User.Profile.ChooseClubDetails>().map { it.clubId }
    ).shareStatesForever()

    fun detailsOf(clubIdS: Observable<Optional<Long>>) = Observables.combineLatest(clubIdS, currentTimeS, reloadS) { id, now, _ -> id to now }
        .loadEach(loadFailureRelay) { (id, now) ->
            // The exceptions and the classes' tags of the coming thirty days, the days the classes list shows.
            id.value?.let { dbLoadClubDetails(it, now, now.plus(EXCEPTIONS_DAYS, ChronoUnit.DAYS)).map { Optional(it) } }
                ?.toSingle(Optional(null))
                ?: Single.just(Optional<ClubDetails>(null))
        }
        .shareStatesForever()

    val selectedClubDetailsS = detailsOf(selectedClubIdS.map { Optional(it) })
    val homeClubDetailsS = detailsOf(selectedRemoteAccountS.map { Optional(it.value?.homeClubId) }.distinctUntilChanged())

    val selectedPhotoS = eventS.ofType<AppEvent.User.Clubs.ChoosePhoto>().map { it.index }.shareStatesForever()

    val failureS = Observable.mergeArray(
        loadFailureRelay,
        favouriteResultS.ofType<ChangeFavouriteSettingsFailure>(),
        fetchClubs.streamS.ofType<FetchClubsFailure>(),
        whoIsInS.ofType<FetchWhoIsInClubFailure>()
    )

    val appCommandS = Observable.mergeArray<AppCommand>(
        failureS.mapToNotifyAppCommandS(),
        currentFilterS.skip(1).map(::SelectClubsFilter),
        eventS.ofType<AppEvent.User.Clubs.OpenUrl>().map { OpenBrowser(it.url) }
    ).shareEventsForever()

    val output = ClubsAppOutput(
        currentFullListS,
        currentListS,
        currentFilterS,
        favouriteClubS,
        selectedClubIdS,
        selectedClubDetailsS,
        homeClubDetailsS,
        peopleInClubsS,
        selectedPhotoS,
        fetchClubs.isLoadingS,
        favouriteInProgressS,
        fetchClubs.streamS.ofType<FetchClubsSuccess>().map { }.shareEventsForever()
    )
    return ClubsAppModelOutput(output, appCommandS)
}

private const val EXCEPTIONS_DAYS = 30L

/**
 * Loads on every trigger, dropping a load still running; a failed load is reported to [failures]
 * and keeps the last value.
 */
private fun <T, R : Any> Observable<T>.loadEach(failures: Relay<Failure>, load: (T) -> Single<R>): Observable<R> =
    switchMapMaybe { trigger ->
        load(trigger).toMaybe().onErrorResumeNext { error: Throwable ->
            failures.accept(LoadClubsFailure(error))
            Maybe.empty()
        }
    }

/**
 * The clubs the clubs filter lets through: all, the favourites, or those of the membership's
 * company (none without a membership).
 */
fun List<DbClub>.filterBy(type: ClubsFilterType, favouriteIds: Set<Long>, companyId: Long?): List<DbClub> = when (type) {
    ClubsFilterType.ALL_CLUBS -> this
    ClubsFilterType.FAVOURITE_CLUBS -> filter { it.id in favouriteIds }
    ClubsFilterType.MY_MEMBERSHIP -> filter { it.companyId == companyId }
}

/**
 * The clubs members can go to: those not hidden, of the given company when there is one.
 */
fun List<DbClub>.filterAvailable(companyId: Long?): List<DbClub> =
    filter { !it.isHidden && (companyId == null || it.companyId == companyId) }

/**
 * The clubs whose classes the classes list shows, stored between runs: the saved ones at first,
 * then those the user picks; opening a club's details picks that club. A new login or another
 * membership forgets the pick. Clubs no longer known are dropped; when none is left, the home
 * club of the selected membership stands in, else no club is picked (all clubs).
 */
@Suppress("LongParameterList")
fun composeSelectedClubIdListS(
    activeRemoteAccountsS: Observable<List<RemoteAccountDetails>>,
    selectClubIdListS: Observable<AppEvent.User.SelectClubIdList>,
    chooseClubDetailsS: Observable<AppEvent.User.Clubs.ChooseClubDetails>,
    clubsS: Observable<List<DbClub>>,
    oldSelectedClubsIds: List<Long>?,
    authRefreshS: Observable<Unit>,
    selectRemoteAccountS: Observable<AppEvent.User.Account.SelectRemoteAccount>
): Observable<Optional<List<Long>>> {
    val pickedS = Observable.mergeArray(
        selectClubIdListS.map { Optional(it.clubsIds) },
        chooseClubDetailsS.map { Optional(listOf(it.clubId)) },
        authRefreshS.map { Optional(null) },
        selectRemoteAccountS.map { Optional(null) }
    ).startWith(Optional(oldSelectedClubsIds))
    return Observables.combineLatest(pickedS, clubsS, activeRemoteAccountsS) { picked, clubs, accounts ->
        val clubIds = clubs.map { it.id }
        val homeClubId = accounts.firstOrNull { it.isSelected }?.homeClubId
        Optional(picked.value?.filter { it in clubIds }?.takeIf { it.isNotEmpty() }
            ?: homeClubId?.takeIf { it in clubIds }?.let { listOf(it) })
    }
}
