/*
 * Builds, for each data area, a function that the caller runs with a token, account or
 * company-data receiver to get an Observable of one Fetch…Result type. Each builder creates its
 * DbTable wrappers and sub-fetchers once, and each call of the returned lambda builds new
 * Observables from them. When an area has several sources, they are combined with zip, which pairs
 * the nth item of each source. toResult then turns the combined AllData into a Success, or turns
 * an error from any source into a Failure. The clubs and trainers fetchers split a single
 * company-data stream into several lists.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.api.getCompanyData
import com.talsatro.perfectgym.appresult.FetchActivitiesFailure
import com.talsatro.perfectgym.appresult.FetchActivitiesResult
import com.talsatro.perfectgym.appresult.FetchActivitiesSuccess
import com.talsatro.perfectgym.appresult.FetchClassesParticipantsFailure
import com.talsatro.perfectgym.appresult.FetchClassesParticipantsResult
import com.talsatro.perfectgym.appresult.FetchClassesParticipantsSuccess
import com.talsatro.perfectgym.appresult.FetchClassesRatingsFailure
import com.talsatro.perfectgym.appresult.FetchClassesRatingsResult
import com.talsatro.perfectgym.appresult.FetchClassesRatingsSuccess
import com.talsatro.perfectgym.appresult.FetchClubsFailure
import com.talsatro.perfectgym.appresult.FetchClubsResult
import com.talsatro.perfectgym.appresult.FetchClubsSuccess
import com.talsatro.perfectgym.appresult.FetchCompanyDataFailure
import com.talsatro.perfectgym.appresult.FetchCompanyDataResult
import com.talsatro.perfectgym.appresult.FetchCompanyDataSuccess
import com.talsatro.perfectgym.appresult.FetchDashboardFailure
import com.talsatro.perfectgym.appresult.FetchDashboardResult
import com.talsatro.perfectgym.appresult.FetchDashboardSuccess
import com.talsatro.perfectgym.appresult.FetchGoalsFailure
import com.talsatro.perfectgym.appresult.FetchGoalsResult
import com.talsatro.perfectgym.appresult.FetchGoalsSuccess
import com.talsatro.perfectgym.appresult.FetchPerfectScoreFailure
import com.talsatro.perfectgym.appresult.FetchPerfectScoreResult
import com.talsatro.perfectgym.appresult.FetchPerfectScoreSuccess
import com.talsatro.perfectgym.appresult.FetchPushNotificationsFailure
import com.talsatro.perfectgym.appresult.FetchPushNotificationsResult
import com.talsatro.perfectgym.appresult.FetchPushNotificationsSuccess
import com.talsatro.perfectgym.appresult.FetchRemoteAccountContractsFailure
import com.talsatro.perfectgym.appresult.FetchRemoteAccountContractsResult
import com.talsatro.perfectgym.appresult.FetchRemoteAccountContractsSuccess
import com.talsatro.perfectgym.appresult.FetchRemoteAccountsFailure
import com.talsatro.perfectgym.appresult.FetchRemoteAccountsResult
import com.talsatro.perfectgym.appresult.FetchRemoteAccountsSuccess
import com.talsatro.perfectgym.appresult.FetchTrackingServicesFailure
import com.talsatro.perfectgym.appresult.FetchTrackingServicesResult
import com.talsatro.perfectgym.appresult.FetchTrackingServicesSuccess
import com.talsatro.perfectgym.appresult.FetchTrainersFailure
import com.talsatro.perfectgym.appresult.FetchTrainersResult
import com.talsatro.perfectgym.appresult.FetchTrainersSuccess
import com.talsatro.perfectgym.appresult.FetchWhoIsInClubFailure
import com.talsatro.perfectgym.appresult.FetchWhoIsInClubResult
import com.talsatro.perfectgym.appresult.FetchWhoIsInClubSuccess
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.CompanyData
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.data.repo.getFromApi
import com.talsatro.perfectgym.db.DbTable
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.db.loadCompanyData
import com.talsatro.perfectgym.db.loadCompanyTimestamps
import com.talsatro.perfectgym.db.saveCompanyData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

/*
 * The fetchers PerfectGymDataFetcher names beside those of the other files here. Each syncs its
 * tables and reports one result per trigger; the first error becomes a Failure and ends the
 * stream, as in the other fetchers.
 */

/** A whole table fetched by RepoUtils' fetch. */
private fun <E : Any> TokenI.fetch(table: DbTable<E>, apiGet: (String, Long) -> Single<List<E>>) =
    fetch(table::getAll, apiGet, table::insert, table::deleteAll, emptyList())

/**
 * Counterpart of the TokenI overload for API calls that take a nullable Long between the String
 * and the Long; Kotlin chooses between the two by the receiver type and by the shape of the apiGet
 * reference.
 */
private fun <E : Any> RemoteAccountI.fetch(table: DbTable<E>, apiGet: (String, Long?, Long) -> Single<List<E>>) =
    fetch(table::getAll, apiGet, table::insert, table::deleteAll, emptyList())

/**
 * Callers pass constructor references such as ::FetchGoalsSuccess and ::FetchGoalsFailure; the
 * Failure gets the error's message, which may be null, together with the throwable itself.
 */
private fun <R : Any> Observable<AllData>.toResult(success: (AllData) -> R, failure: (String?, Throwable) -> R): Observable<R> =
    map { success(it) }.onErrorReturn { failure(it.message, it) }

/**
 * The company's rows changed since those stored (CompanyTimestamps), saved; emits the stored rows
 * of the company-scoped tables.
 */
private fun companyData(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<CompanyData> =
    { fetch(db::loadCompanyTimestamps, api::getCompanyData, db::saveCompanyData, db::loadCompanyData, CompanyData()) }

/**
 * Emits the company's stored rows as AllData and renames some fields on the way: urls becomes
 * clubsPhotosUrls, contacts becomes clubsContacts, equipment becomes clubsEquipments and
 * trainersClubs becomes trainerClubs.
 */
fun companyDataFetcher(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchCompanyDataResult> {
    // Created once per fetcher, outside the returned lambda, so every invocation reuses this
    // function but gets its own Observable from it.
    val companyData = companyData(api, db)
    return {
        companyData(this).map {
            AllData(
                classesTypes = it.classesTypes, clubsLimits = it.clubsLimits, clubsPhotos = it.clubsPhotos,
                clubsPhotosUrls = it.urls, clubsContacts = it.contacts, clubsEquipments = it.equipment,
                clubsOpeningHours = it.openingHours, clubsOpeningHoursExceptions = it.openingHoursExceptions,
                trainers = it.trainers, trainerClubs = it.trainersClubs
            )
        }.toResult(::FetchCompanyDataSuccess, ::FetchCompanyDataFailure)
    }
}

/** The clubs, the company's club details and the favourite clubs. */
fun clubsFetcher(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchClubsResult> {
    // Clubs are synced as a whole table through the file's table fetch, which is built from the
    // club DAO's loadAll, insertAll and clear.
    val clubs = DbTable(db, { clubDao().loadAll() }, { clubDao().insertAll(it) }, { clubDao().clear() })
    val companyData = companyData(api, db)
    val favouriteClubs = favouriteClubs(api, db)
    return {
        // One company fetch feeds its seven lists.
        val companyS = companyData(this).share()
        // zip hands ClubsAllDataMapper one array in the order of this list: clubs at index 0,
        // favouriteClubs at 6, and the opening hours and their exceptions at 7 and 8. Moving a
        // source changes what each index holds. A result appears only after all nine sources have
        // emitted. An error in any of them, including the shared company fetch, makes the whole
        // result a FetchClubsFailure.
        Observable.zip(
            listOf(
                fetch(clubs, api::getClubs),
                companyS.map { it.clubsLimits },
                companyS.map { it.clubsPhotos },
                companyS.map { it.urls },
                companyS.map { it.contacts },
                companyS.map { it.equipment },
                favouriteClubs(this),
                companyS.map { it.openingHours },
                companyS.map { it.openingHoursExceptions }
            ),
            ClubsAllDataMapper
        ).toResult(::FetchClubsSuccess, ::FetchClubsFailure)
    }
}

fun trainersFetcher(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchTrainersResult> {
    val companyData = companyData(api, db)
    val favouriteTrainers = favouriteTrainers(api, db)
    return {
        // share lets both maps below read from one company fetch instead of each starting its own.
        val companyS = companyData(this).share()
        // TrainersAllDataMapper receives the favourite trainers at index 0, the company trainers
        // at 1 and the trainer-club links at 2, in the order of this list.
        Observable.zip(listOf(favouriteTrainers(this), companyS.map { it.trainers }, companyS.map { it.trainersClubs }), TrainersAllDataMapper)
            .toResult(::FetchTrainersSuccess, ::FetchTrainersFailure)
    }
}

/** What the home tiles show: the bookings with the company's classes, and the visits to rate. */
fun dashboardFetcher(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchDashboardResult> {
    val bookings = bookings(api, db)
    val classes = companyClasses(db, api)
    val classesVisits = classesVisits(api, db)
    return {
        // The RxKotlin Observables.zip passes typed values to the lambda, so no casts are needed,
        // unlike the list form. It still waits for all three sources and pairs their nth items.
        Observables.zip(bookings(this), classes(this), classesVisits(this)) { bookings, classes, visits ->
            AllData(bookings = bookings, classes = classes, classesVisits = visits)
        }.toResult(::FetchDashboardSuccess, ::FetchDashboardFailure)
    }
}

fun classesParticipantsFetcher(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchClassesParticipantsResult> {
    // Participants are read with a RemoteAccountI receiver; most other fetchers here take
    // CompanyDataI or TokenI.
    val classesParticipants = classesParticipants(api, db)
    return {
        classesParticipants(this).map { AllData(classesParticipants = it) }
            .toResult(::FetchClassesParticipantsSuccess, ::FetchClassesParticipantsFailure)
    }
}

fun classesRatingsFetcher(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchClassesRatingsResult> {
    val classesRatings = classesRatings(api, db)
    val summaries = classesTypesRatingSummaries(api, db)
    return {
        // Ratings and per-class-type summaries come from two separate syncs. If either one fails,
        // neither is reported and the result is a FetchClassesRatingsFailure.
        Observables.zip(classesRatings(this), summaries(this)) { ratings, summaries ->
            AllData(classesRatings = ratings, classesTypesRatingSummaries = summaries)
        }.toResult(::FetchClassesRatingsSuccess, ::FetchClassesRatingsFailure)
    }
}

fun pushNotificationsFetcher(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchPushNotificationsResult> {
    val pushNotifications = pushNotifications(api, db)
    return {
        // There is only one source, so each emitted notification list gives one AllData that holds
        // just notifications; every other AllData field keeps its default.
        pushNotifications(this).map { AllData(notifications = it) }
            .toResult(::FetchPushNotificationsSuccess, ::FetchPushNotificationsFailure)
    }
}

/** The scores of the month (the API takes no timestamp: they are replaced whole) and the levels. */
fun perfectScoreFetcher(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchPerfectScoreResult> {
    val scores = DbTable(db, { perfectScoreDao().loadAll() }, { perfectScoreDao().insertAll(it) }, { perfectScoreDao().clear() })
    val levels = DbTable(db, { perfectScoreLevelDao().loadAll() }, { perfectScoreLevelDao().insertAll(it) }, { perfectScoreLevelDao().clear() })
    return {
        // Scores use the four-argument fetch with their own save step. Inside db.transaction it
        // deletes every stored score and, because the steps are chained by andThen, inserts the
        // new list only after deleteAll completes. Reads go through scores::getAll. Levels use the
        // table fetch instead.
        Observables.zip(
            fetch(api::getPerfectScores, { db.transaction { scores.deleteAll().andThen(scores.insert(it)) } }, scores::getAll, emptyList()),
            fetch(levels, api::getPerfectScoreLevels)
        ) { scores, levels -> AllData(perfectScores = scores, perfectScoreLevels = levels) }
            .toResult(::FetchPerfectScoreSuccess, ::FetchPerfectScoreFailure)
    }
}

fun remoteAccountsFetcher(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchRemoteAccountsResult> {
    val remoteAccounts = remoteAccounts(api, db)
    val companies = companies(api, db)
    return {
        // Both lists are fetched with the TokenI receiver alone. They are reported together, so if
        // either fetch fails, the other list is not reported either.
        Observables.zip(remoteAccounts(this), companies(this)) { accounts, companies ->
            AllData(remoteAccounts = accounts, companies = companies)
        }.toResult(::FetchRemoteAccountsSuccess, ::FetchRemoteAccountsFailure)
    }
}

/** The contracts of the remote account and their charges. */
fun remoteAccountDetailsFetcher(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<FetchRemoteAccountContractsResult> {
    val contracts = DbTable(db, { remoteAccountContractDao().loadAll() }, { remoteAccountContractDao().insertAll(it) },
        { remoteAccountContractDao().clear() })
    val charges = DbTable(db, { contractChargeDao().loadAll() }, { contractChargeDao().insertAll(it) }, { contractChargeDao().clear() })
    return {
        // Contracts and their charges are synced as two separate tables; zip pairs the nth
        // contract list with the nth charge list.
        Observables.zip(fetch(contracts, api::getRemoteAccountContracts), fetch(charges, api::getContractCharges)) { contracts, charges ->
            AllData(remoteAccountContracts = contracts, contractCharges = charges)
        }.toResult(::FetchRemoteAccountContractsSuccess, ::FetchRemoteAccountContractsFailure)
    }
}

fun goalsFetcher(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchGoalsResult> {
    val goals = DbTable(db, { goalDao().loadAll() }, { goalDao().insertAll(it) }, { goalDao().clear() })
    val progresses = DbTable(db, { goalProgressDao().loadAll() }, { goalProgressDao().insertAll(it) }, { goalProgressDao().clear() })
    return {
        // Goals and their progress entries are separate tables, and zip pairs their nth emissions.
        // If one source emits more often than the other, its extra items wait until the other
        // source emits.
        Observables.zip(fetch(goals, api::getGoals), fetch(progresses, api::getGoalsProgresses)) { goals, progresses ->
            AllData(goals = goals, goalsProgresses = progresses)
        }.toResult(::FetchGoalsSuccess, ::FetchGoalsFailure)
    }
}

/** The tracked activities of the timeline and their stats. */
fun activitiesFetcher(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchActivitiesResult> {
    val activities = DbTable(db, { timelineActivitiesDao().loadAll() }, { timelineActivitiesDao().insertAll(it) },
        { timelineActivitiesDao().clear() })
    val stats = DbTable(db, { timelineActivitiesStatsDao().loadAll() }, { timelineActivitiesStatsDao().insertAll(it) },
        { timelineActivitiesStatsDao().clear() })
    return {
        // Each result needs one emission from each table sync. Once either sync completes, zip
        // completes too, so any later items from the other sync are dropped.
        Observables.zip(fetch(activities, api::getTimelineActivities), fetch(stats, api::getTimelineActivitiesStats)) { activities, stats ->
            AllData(timelineActivities = activities, timelineActivityStats = stats)
        }.toResult(::FetchActivitiesSuccess, ::FetchActivitiesFailure)
    }
}

fun trackingServicesFetcher(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchTrackingServicesResult> {
    val services = DbTable(db, { trackingServiceDao().loadAll() }, { trackingServiceDao().insertAll(it) }, { trackingServiceDao().clear() })
    val activities = DbTable(db, { trackingServiceActivityDao().loadAll() }, { trackingServiceActivityDao().insertAll(it) },
        { trackingServiceActivityDao().clear() })
    val configurations = DbTable(db, { activityConfigurationDao().loadAll() }, { activityConfigurationDao().insertAll(it) },
        { activityConfigurationDao().clear() })
    val connections = DbTable(db, { trackingServiceConnectionDao().loadAll() }, { trackingServiceConnectionDao().insertAll(it) },
        { trackingServiceConnectionDao().clear() })
    return {
        // Four table syncs are zipped into TrackingServicesAllDataMapper, which gets them in list
        // order: services at 0, service activities at 1, activity configurations at 2 and
        // connections at 3.
        Observable.zip(
            listOf(
                fetch(services, api::getTrackingServices),
                fetch(activities, api::getTrackingServicesActivities),
                fetch(configurations, api::getActivitiesConfigurations),
                fetch(connections, api::getTrackingServicesConnections)
            ),
            TrackingServicesAllDataMapper
        ).toResult(::FetchTrackingServicesSuccess, ::FetchTrackingServicesFailure)
    }
}

/** How many are in each club now: read from the API, not stored. */
fun whoIsInClubFetcher(api: PerfectGymApi): TokenI.() -> Observable<FetchWhoIsInClubResult> = {
    getFromApi(api::getWhoIsInClubCount, emptyList())
        .map<FetchWhoIsInClubResult> { FetchWhoIsInClubSuccess(it) }
        .onErrorReturn { FetchWhoIsInClubFailure(it.message, it) }
}
