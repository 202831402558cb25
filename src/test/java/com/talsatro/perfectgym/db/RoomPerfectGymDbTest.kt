/*
 * Tests RoomPerfectGymDb through the PerfectGymDb interface on Robolectric's application context.
 * Each test saves rows with saveAll or saveMembershipData, blocking until done, then reads them
 * back through the load methods or clears them. saveClassesOfThreeTypes gives a shared fixture of
 * one club with classes of types 1 to 3 and class 1 booked, to which a test adds its own rows. One
 * test instead builds the Room database class directly, so that Room validates the created tables
 * after a migration.
 */
package com.talsatro.perfectgym.db

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.data.DbClassesType
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbRemoteAccountContract
import com.talsatro.perfectgym.data.MembershipData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomPerfectGymDbTest {

    private val db: PerfectGymDb = RoomPerfectGymDb(RuntimeEnvironment.getApplication())

    /**
     * The timestamp is 100 plus the id, so booking 2 has 102.
     */
    private fun booking(id: Long, classesId: Long, isDeleted: Boolean = false) =
        DbBooking(id, timestamp = 100 + id, classesId = classesId, isDeleted = isDeleted, isStandby = false, isCanceled = false,
            standbyPosition = null)

    /**
     * By default a class runs for an hour, from 10:00 to 11:00 UTC; tests change the end date and
     * the type.
     */
    private fun classes(id: Long, endDate: String = "2030-01-01T11:00:00Z", typeId: Long = 1) = DbClasses(
        id, timestamp = 10, isDeleted = false, isReservationRequired = true, startDate = "2030-01-01T10:00:00Z",
        endDate = endDate, attendeesCount = 3, attendeesLimit = 10, attendeesStandbyLimit = 2, classesTypeId = typeId,
        instructorId = null, clubId = 1, companyId = 1, clubZone = null, isStreamingAvailable = false
    )

    /** Club 1 of company 1 with three classes of types 1 to 3, class 1 booked, and [extra]. */
    private fun saveClassesOfThreeTypes(extra: AllData = AllData()) = db.saveAll(
        AllData(
            classes = (1L..3L).map { classes(it, typeId = it) },
            classesTypes = (1L..3L).map { DbClassesType(it, 1, 1, "Type $it", null, false, null, true) },
            clubs = listOf(DbClub(1, 1, 1, "Club", 0.0, 0.0, false, false, null, null, null, null, null, null)),
            bookings = listOf(booking(1, 1))
        )
    ).andThen(db.saveAll(extra)).blockingAwait()

    /** Bookings and classes saved through PerfectGymDb come back, and clearing the user's data empties them. */
    @Test
    fun savesLoadsAndClearsBookingsAndClasses() {
        db.saveAll(AllData(bookings = listOf(booking(1, 7)), classes = listOf(classes(7)))).blockingAwait()

        assertEquals(listOf(booking(1, 7)), db.loadBookings().blockingGet())
        assertEquals(listOf(classes(7)), db.loadClasses().blockingGet())

        db.clearUserData().blockingAwait()
        assertEquals(emptyList<DbBooking>(), db.loadBookings().blockingGet())
        assertEquals(emptyList<DbClasses>(), db.loadClasses().blockingGet())
    }

    /** After a migration Room checks every table against the schema: the tables the database creates pass. */
    @Test
    fun createdTablesPassTheSchemaCheck() {
        val context = RuntimeEnvironment.getApplication()
        // open builds the database class directly and reads writableDatabase, so creation and any
        // migration run inside open rather than on a later query.
        fun open(vararg migrations: Migration) = Room.databaseBuilder(context, RoomPerfectGymDb.DB::class.java, "check.db")
            .addMigrations(*migrations).build().apply { openHelper.writableDatabase }
        // The first open creates every table at the database's current version.
        open().close()
        // Sets SQLite's user_version to 34 through the platform API, outside Room.
        context.openOrCreateDatabase("check.db", 0, null).use { it.version = 34 }
        // Room now finds version 34, runs the no-op step, then checks the tables left by the first
        // open against its schema; a mismatch would throw here.
        open(object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) = Unit
        }).close()
    }

    /** A class type is a favourite while its favourite row stands and isn't flagged deleted. */
    @Test
    fun favouriteOnlyWhileItsRowIsNotDeleted() {
        // Type 1's favourite row is live, type 2's is flagged deleted, and type 3 has none.
        saveClassesOfThreeTypes(
            AllData(favouriteClasses = listOf(DbFavouriteClassType(1, false, 1), DbFavouriteClassType(2, true, 1)))
        )

        val details = db.loadClassesDetails(ClassesFilter()).blockingGet()
        assertEquals(listOf(1L to true, 2L to false, 3L to false), details.map { it.id to it.isFavourite })
    }

    /** The club's rating summary of a type wins; without one, the company's counts. */
    @Test
    fun ratingFallsBackToTheCompanySummary() {
        // A null club id makes the summary the company's.
        fun summary(id: Long, typeId: Long, clubId: Long?, rating: Double) =
            DbClassesTypesRatingSummary(id, rating, 2, typeId, 1, clubId, 1, false)
        saveClassesOfThreeTypes(
            AllData(classesTypesRatingSummaries = listOf(summary(1, 1, 1, 4.5), summary(2, 1, null, 3.0), summary(3, 2, null, 3.5)))
        )

        // Type 1 has a club summary of 4.5 and a company one of 3.0, so it gets 4.5. Type 2 has
        // only the company's 3.5. Type 3 has none, so it gets null.
        assertEquals(listOf(4.5, 3.5, null), (1L..3L).map { db.loadClassDetails(it).blockingGet().rating })
    }

    /** Upcoming are the booked classes that haven't ended. */
    @Test
    fun upcomingClassesAreTheBookedOnes() {
        saveClassesOfThreeTypes()

        fun upcomingIds(now: String, companyId: Long?) =
            db.loadUpcomingClassesDetails(Instant.parse(now), companyId).blockingGet().map { it.id }
        // At 10:30, booked class 1 is still running, so it is upcoming; at 11:30 it has ended and
        // nothing is upcoming.
        assertEquals(listOf(1L), upcomingIds("2030-01-01T10:30:00Z", 1))
        assertEquals(emptyList<Long>(), upcomingIds("2030-01-01T11:30:00Z", null))
    }

    /** Contracts come in the order of the statuses asked for; other statuses stay out. */
    @Test
    fun contractsFollowTheOrderOfTheStatuses() {
        // Ids 0, 1 and 2 follow the order Current, Finished, Pending.
        val contracts = listOf("Current", "Finished", "Pending").mapIndexed { i, status ->
            DbRemoteAccountContract(i.toLong(), 1, false, status, null, null, null, 1, 1, 1)
        }
        db.saveMembershipData(MembershipData(remoteAccountContracts = contracts)).blockingAwait()

        val loaded = db.loadRemoteAccountContracts(listOf("Pending", "Current")).blockingGet()
        // Pending comes before Current although its id is higher, and Finished is left out.
        assertEquals(listOf("Pending", "Current"), loaded.map { it.status })
    }

    /** The API's tombstones stay until clearDeletedData; the newest timestamp counts them too. */
    @Test
    fun deletedRowsGoOnlyWithClearDeletedData() {
        db.saveMembershipData(MembershipData(bookings = listOf(booking(1, 7), booking(2, 8, isDeleted = true)))).blockingAwait()
        // Timestamps 101 and 102 are stored; the newest, 102, is the deleted booking's.
        assertEquals(102L, db.loadTimestamps().blockingGet().booking)

        db.clearDeletedData().blockingAwait()
        assertEquals(listOf(booking(1, 7)), db.loadBookings().blockingGet())
    }

    /** Clearing the membership data empties its tables, so the next sync asks for every row. */
    @Test
    fun clearMembershipDataResetsTheTimestamps() {
        db.saveMembershipData(MembershipData(bookings = listOf(booking(1, 7)))).blockingAwait()
        db.clearMembershipData().blockingAwait()

        assertEquals(emptyList<DbBooking>(), db.loadBookings().blockingGet())
        // With the table empty, the newest booking timestamp reads as 0.
        assertEquals(0L, db.loadTimestamps().blockingGet().booking)
    }

    /** End dates compare as moments, whatever offset they were written with. */
    @Test
    fun clearOutdatedClassesKeepsClassesEndingLater() {
        // Class 1 ends at 11:00+02:00, which is 09:00 UTC and so before the 10:00 UTC cutoff;
        // class 2 ends at 11:00 UTC and stays. Compared as text, both end times would be later
        // than the cutoff.
        val classes = listOf(classes(1, "2030-01-01T11:00:00+02:00"), classes(2, "2030-01-01T11:00:00Z"))
        db.saveAll(AllData(classes = classes)).blockingAwait()

        db.clearOutdatedClasses(Instant.parse("2030-01-01T10:00:00Z")).blockingAwait()
        assertEquals(listOf(classes[1]), db.loadClasses().blockingGet())
    }
}
