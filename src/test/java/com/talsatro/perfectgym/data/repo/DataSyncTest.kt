package com.talsatro.perfectgym.data.repo

import android.app.Application
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.FetchDataRepoProvider
import com.talsatro.perfectgym.PerfectGymApiProvider
import com.talsatro.perfectgym.apiserver.ApiServer
import com.talsatro.perfectgym.appresult.FetchBookingDataSuccess
import com.talsatro.perfectgym.appresult.FetchClassesSuccess
import com.talsatro.perfectgym.appresult.FetchCompanyDataSuccess
import com.talsatro.perfectgym.appresult.FetchLoginDataFailure
import com.talsatro.perfectgym.appresult.FetchLoginDataSuccess
import com.talsatro.perfectgym.appresult.FetchMembershipDataSuccess
import com.talsatro.perfectgym.appresult.FetchNoMembershipDataSuccess
import com.talsatro.perfectgym.appresult.isUserUnauthorized
import com.talsatro.perfectgym.config.PGAppConfig
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.db.RoomPerfectGymDb
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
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

/** The repo's fetches as the app builds them (FetchDataRepo, PerfectGymDataFetcher, RoomPerfectGymDb) against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSyncTest {

    private val server = ApiServer(File("stubs/api-server/seed.json"), 0).start()
    private val db = RoomPerfectGymDb(RuntimeEnvironment.getApplication())
    private lateinit var repo: DataRepo
    private lateinit var token: String
    private lateinit var tokenS: BehaviorSubject<Optional<String>>
    private val remoteIdS = BehaviorSubject.createDefault(Optional<Long>(null))
    private val companyIdS = BehaviorSubject.createDefault(Optional<Long>(null))

    @Before
    fun setUp() {
        System.setProperty("api.url", server.url)
        DI.provideConfig = { PGAppConfig }
        DI.provideLocale = { Locale.ENGLISH }
        DI.provideUserAgentHeader = { "test-agent" }
        DI.providePerfectGymApi = PerfectGymApiProvider
        DI.providePerfectGymDb = { db }
        repo = FetchDataRepoProvider()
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
        val triggerS = PublishSubject.create<Unit>()
        val output = fetch(triggerS)
        triggerS.onNext(Unit)
        return output.streamS.timeout(30, TimeUnit.SECONDS).blockingFirst()
    }

    private fun fetchMembershipData() = fetchOnce { repo.fetchMembershipData(tokenS, companyIdS, remoteIdS, it) }

    private fun selectMembership() {
        remoteIdS.onNext(2001L.optional)
        companyIdS.onNext(1L.optional)
    }

    /** After login, the fetches DataAppModel runs fill the database with the gym's clubs, classes, bookings and products. */
    @Test
    fun syncAfterLoginStoresTheGymsData() {
        assertTrue(fetchOnce { repo.fetchLoginData(tokenS, remoteIdS, it) } is FetchLoginDataSuccess)
        assertTrue(fetchOnce { repo.fetchNoMembershipData(tokenS, it) } is FetchNoMembershipDataSuccess)
        val account = db.loadRemoteAccountsDetails().blockingGet().single { it.isSelected }
        remoteIdS.onNext(account.id.optional)
        companyIdS.onNext(account.companyId.optional)
        assertTrue(fetchOnce { repo.fetchCompanyData(tokenS, companyIdS, remoteIdS, it) } is FetchCompanyDataSuccess)
        assertTrue(fetchMembershipData() is FetchMembershipDataSuccess)
        val companiesS = BehaviorSubject.createDefault(listOf(account.companyId))
        assertTrue(fetchOnce { repo.fetchClasses(tokenS, companiesS, remoteIdS, it) } is FetchClassesSuccess)

        assertEquals(listOf("Riverside Central", "Riverside North"), db.loadClubs().blockingGet().map { it.name }.sorted())
        assertEquals((501L..508L).toList(), db.loadClasses().blockingGet().map { it.id }.sorted())
        assertEquals(listOf(9001L to 502L), db.loadBookings().blockingGet().map { it.id to it.classesId })
        assertEquals(
            listOf("10-entry pass", "Personal training session", "Protein shake"),
            db.loadProducts().blockingGet().map { it.name }.sorted()
        )
    }

    /** A token the API refuses comes back as the login data fetch's failure, marked unauthorized. */
    @Test
    fun refusedTokenIsReportedAsFailure() {
        tokenS.onNext("not-a-token".optional)

        val result = fetchOnce { repo.fetchLoginData(tokenS, remoteIdS, it) }

        assertTrue(result.toString(), (result as FetchLoginDataFailure).isUserUnauthorized)
    }

    /** The next membership sync asks only for rows changed since the newest stored ones, and adds them to those. */
    @Test
    fun membershipSyncFetchesOnlyWhatChanged() {
        selectMembership()
        fetchMembershipData()
        val booking = DI.providePerfectGymApi().bookClasses(token, 505).blockingGet()

        assertEquals(listOf(booking), (fetchMembershipData() as FetchMembershipDataSuccess).data.bookings)
        assertEquals(setOf(9001L, booking.id), db.loadBookings().blockingGet().map { it.id }.toSet())
    }

    /** A whole-table fetch flags the stored rows the API no longer sends; clearing deleted data drops only them. */
    @Test
    fun rowsTheApiNoLongerSendsAreCleared() {
        selectMembership()
        db.bookingsDao().insert(listOf(DbBooking(77, 1, 501, false, false, false, null))).blockingAwait()

        assertTrue(fetchOnce { repo.fetchBookingsData(tokenS, companyIdS, remoteIdS, it) } is FetchBookingDataSuccess)
        assertEquals(mapOf(77L to true, 9001L to false), db.loadBookings().blockingGet().associate { it.id to it.isDeleted })

        db.clearDeletedData().blockingAwait()
        assertEquals(listOf(9001L), db.loadBookings().blockingGet().map { it.id })
    }
}
