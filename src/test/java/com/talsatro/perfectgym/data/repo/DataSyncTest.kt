/*
 * Runs the data layer as the app builds it, against an ApiServer loaded from the seed file, on a
 * Room database under Robolectric. setUp points the api.url property at the server, sets the DI
 * providers and logs in through the API for a token the server accepts. Tests either drive the
 * whole dataAppModel and wait for typed results recorded in replay subjects, or run one repo fetch
 * through fetchOnce. Then they check what the database holds. Waits block with 30-second timeouts,
 * since dataAppModel's work runs on Schedulers.io.
 */
package com.talsatro.perfectgym.data.repo

import android.app.Application
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.FetchDataRepoProvider
import com.talsatro.perfectgym.PerfectGymApiProvider
import com.talsatro.perfectgym.apiserver.ApiServer
import com.talsatro.perfectgym.appresult.FetchBookingDataSuccess
import com.talsatro.perfectgym.appresult.FetchClassesSuccess
import com.talsatro.perfectgym.appresult.FetchCompanyDataSuccess
import com.talsatro.perfectgym.appresult.FetchDashboardSuccess
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.FetchLoginDataFailure
import com.talsatro.perfectgym.appresult.FetchMembershipDataSuccess
import com.talsatro.perfectgym.appresult.isUserUnauthorized
import com.talsatro.perfectgym.config.PGAppConfig
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.dataAppModel
import com.talsatro.perfectgym.db.RoomPerfectGymDb
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.setupRxJavaErrorHandler
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

/** The data sync (DataAppModel, and the repo as the app builds it: FetchDataRepo, PerfectGymDataFetcher, RoomPerfectGymDb) against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSyncTest {

    /**
     * Each test gets its own server and database, as JUnit builds a new instance per test;
     * tearDown stops the server.
     */
    private val server = ApiServer(File("stubs/api-server/seed.json"), 0).start()
    private val db = RoomPerfectGymDb(RuntimeEnvironment.getApplication())
    private lateinit var repo: DataRepo
    private lateinit var token: String
    private lateinit var tokenS: BehaviorSubject<Optional<String>>
    /**
     * No membership is selected until selectMembership sets these.
     */
    private val remoteIdS = BehaviorSubject.createDefault(Optional<Long>(null))
    private val companyIdS = BehaviorSubject.createDefault(Optional<Long>(null))

    @Before
    fun setUp() {
        setupRxJavaErrorHandler()
        // Set before the API is first used in this method.
        System.setProperty("api.url", server.url)
        DI.provideConfig = { PGAppConfig }
        DI.provideLocale = { Locale.ENGLISH }
        DI.provideUserAgentHeader = { "test-agent" }
        DI.providePerfectGymApi = PerfectGymApiProvider
        DI.providePerfectGymDb = { db }
        repo = FetchDataRepoProvider()
        // A real login, so later calls carry a token the server accepts; the !! fails setUp if no
        // token comes back.
        token = DI.providePerfectGymApi().loginWithEmail("member@example.com", "Secret123").blockingGet().token!!
        tokenS = BehaviorSubject.createDefault(token.optional)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
    }

    /** Builds a fetch, triggers it once and gives its result. */
    private fun <S : Any> fetchOnce(fetch: (Observable<Unit>) -> FetchOutputI<*, S>): S {
        // The trigger fires only after fetch has built its output, because a PublishSubject drops
        // items sent before anyone subscribes.
        val triggerS = PublishSubject.create<Unit>()
        val output = fetch(triggerS)
        triggerS.onNext(Unit)
        // Gives the fetch's first result, or a TimeoutException after 30 seconds.
        return output.streamS.timeout(30, TimeUnit.SECONDS).blockingFirst()
    }

    private fun fetchMembershipData() = fetchOnce { repo.fetchMembershipData(tokenS, companyIdS, remoteIdS, it) }

    private fun selectMembership() {
        remoteIdS.onNext(2001L.optional)
        companyIdS.onNext(1L.optional)
    }

    /**
     * DataAppModel as PGAppModel wires it, its memberships reloaded from the database after each
     * change, with the results it reports recorded.
     */
    private fun runDataAppModel(refreshS: Observable<DataType>): Pair<ReplaySubject<FetchDataResult>, ReplaySubject<AppCommand>> {
        // A BehaviorSubject, so the latest memberships reach dataAppModel and the wait below even
        // when they were loaded earlier.
        val remoteAccountsS = BehaviorSubject.create<List<RemoteAccountDetails>>()
        val (output, appCommandS) = dataAppModel(
            repo, refreshS, Observable.never(), Observable.never(), tokenS,
            db::clearUserData, db::clearMembershipData, db::clearDeletedData, db::clearOutdatedClasses,
            remoteAccountsS, Observable.just(Instant.now()), Observable.just(Optional(null)), Observable.never(),
            Observable.just(emptyList()), Schedulers.io()
        )
        // Each database change reloads the memberships into remoteAccountsS, closing the loop from
        // the sync's writes back to its input.
        output.dbChangesS.flatMapSingle { db.loadRemoteAccountsDetails() }.subscribe(remoteAccountsS)
        // As at the app's start, the stored memberships are read before the first refresh.
        remoteAccountsS.timeout(30, TimeUnit.SECONDS).blockingFirst()
        // Replay subjects keep every value, so await finds results emitted before it was called.
        return ReplaySubject.create<FetchDataResult>().also { output.refreshDataResultS.subscribe(it) } to
            ReplaySubject.create<AppCommand>().also { appCommandS.subscribe(it) }
    }

    /**
     * Gives the first value of type R; "in R" lets a stream of a supertype, such as
     * FetchDataResult or AppCommand, be awaited for a subtype.
     */
    private inline fun <reified R> Observable<in R>.await(): R =
        ofType(R::class.java).timeout(30, TimeUnit.SECONDS).blockingFirst()

    /**
     * A refresh after login runs the app's sync (login, no-membership, company and membership data,
     * then classes): the database holds the gym's clubs, classes, bookings and products.
     */
    @Test
    fun syncAfterLoginStoresTheGymsData() {
        val refreshS = PublishSubject.create<DataType>()
        val (resultS) = runDataAppModel(refreshS)

        // A full refresh yields the membership, dashboard and company results; classes come with
        // the separate Classes refresh.
        refreshS.onNext(DataType.All)
        resultS.await<FetchMembershipDataSuccess>()
        resultS.await<FetchDashboardSuccess>()
        resultS.await<FetchCompanyDataSuccess>()
        refreshS.onNext(DataType.Classes)
        resultS.await<FetchClassesSuccess>()

        assertEquals(listOf("Harbour Docks", "Riverside Central", "Riverside North"), db.loadClubs().blockingGet().map { it.name }.sorted())
        // The seed's classes have ids 501 to 508, and its one stored booking, 9001, is of class
        // 502.
        assertEquals((501L..508L).toList(), db.loadClasses().blockingGet().map { it.id }.sorted())
        assertEquals(listOf(9001L to 502L), db.loadBookings().blockingGet().map { it.id to it.classesId })
        assertEquals(
            listOf("10-entry pass", "Personal training session", "Protein shake"),
            db.loadProducts().blockingGet().map { it.name }.sorted()
        )
    }

    /** A token the API refuses comes back as the repo's login data failure, marked unauthorized, and is notified. */
    @Test
    fun refusedTokenIsReportedAsFailure() {
        // Set before the model is built, so its first refresh uses the refused token.
        tokenS.onNext("not-a-token".optional)
        val refreshS = PublishSubject.create<DataType>()
        val (resultS, appCommandS) = runDataAppModel(refreshS)

        refreshS.onNext(DataType.All)

        assertTrue(resultS.await<FetchLoginDataFailure>().isUserUnauthorized)
        assertTrue(appCommandS.await<Notify>().throwable.isUserUnauthorized())
    }

    /** The next membership sync asks only for rows changed since the newest stored ones, and adds them to those. */
    @Test
    fun membershipSyncFetchesOnlyWhatChanged() {
        selectMembership()
        fetchMembershipData()
        // A booking made through the API after the first sync, of class 505.
        val booking = DI.providePerfectGymApi().bookClasses(token, 505).blockingGet()

        // The second fetch returns only the new booking, while the database keeps 9001 from the
        // first fetch.
        assertEquals(listOf(booking), (fetchMembershipData() as FetchMembershipDataSuccess).data.bookings)
        assertEquals(setOf(9001L, booking.id), db.loadBookings().blockingGet().map { it.id }.toSet())
    }

    /** A whole-table fetch flags the stored rows the API no longer sends; clearing deleted data drops only them. */
    @Test
    fun rowsTheApiNoLongerSendsAreCleared() {
        selectMembership()
        // A booking, 77 with timestamp 1, that the API doesn't send.
        db.bookingsDao().insert(listOf(DbBooking(77, 1, 501, false, false, false, null))).blockingAwait()

        assertTrue(fetchOnce { repo.fetchBookingsData(tokenS, companyIdS, remoteIdS, it) } is FetchBookingDataSuccess)
        // The whole-table fetch flags 77 as deleted but leaves it stored; 9001, which the API
        // sends, stays unflagged.
        assertEquals(mapOf(77L to true, 9001L to false), db.loadBookings().blockingGet().associate { it.id to it.isDeleted })

        db.clearDeletedData().blockingAwait()
        assertEquals(listOf(9001L), db.loadBookings().blockingGet().map { it.id })
    }
}
