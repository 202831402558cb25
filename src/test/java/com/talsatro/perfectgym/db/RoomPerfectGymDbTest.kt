package com.talsatro.perfectgym.db

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClasses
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

    private fun booking(id: Long, classesId: Long, isDeleted: Boolean = false) =
        DbBooking(id, timestamp = 100 + id, classesId = classesId, isDeleted = isDeleted, isStandby = false, isCanceled = false, standbyPosition = null)

    private fun classes(id: Long, endDate: String = "2030-01-01T11:00:00Z") = DbClasses(
        id, timestamp = 10, isDeleted = false, isReservationRequired = true, startDate = "2030-01-01T10:00:00Z",
        endDate = endDate, attendeesCount = 3, attendeesLimit = 10, attendeesStandbyLimit = 2, classesTypeId = 1,
        instructorId = null, clubId = 1, companyId = 1, clubZone = null, isStreamingAvailable = false
    )

    /** The path: the schema validates on open, bookings and classes go in and come back, and clearing empties them. */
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
        fun open(vararg migrations: Migration) = Room.databaseBuilder(context, RoomPerfectGymDb.DB::class.java, "check.db")
            .addMigrations(*migrations).build().apply { openHelper.writableDatabase }
        open().close()
        context.openOrCreateDatabase("check.db", 0, null).use { it.version = 34 }
        open(object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) = Unit
        }).close()
    }

    /** The API's tombstones stay until clearDeletedData; the newest timestamp counts them too. */
    @Test
    fun deletedRowsGoOnlyWithClearDeletedData() {
        db.saveMembershipData(MembershipData(bookings = listOf(booking(1, 7), booking(2, 8, isDeleted = true)))).blockingAwait()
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
        assertEquals(0L, db.loadTimestamps().blockingGet().booking)
    }

    /** End dates compare as moments, whatever offset they were written with. */
    @Test
    fun clearOutdatedClassesKeepsClassesEndingLater() {
        val classes = listOf(classes(1, "2030-01-01T11:00:00+02:00"), classes(2, "2030-01-01T11:00:00Z"))
        db.saveAll(AllData(classes = classes)).blockingAwait()

        db.clearOutdatedClasses(Instant.parse("2030-01-01T10:00:00Z")).blockingAwait()
        assertEquals(listOf(classes[1]), db.loadClasses().blockingGet())
    }
}
