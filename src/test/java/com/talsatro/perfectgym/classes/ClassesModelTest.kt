/*
 * Runs classesModelImpl on fixed streams: three clubs, three classes at the same hour, one
 * membership, and favourite clubs holding only club 1. Only the module and the favourites settings
 * are subjects the tests change. model.first is the state stream and model.second the app events.
 * The tests cover the search query, what the classes tab keeps compared with another module, the
 * event a chosen class sends in each module, and the booking dialog's mapper.
 */
package com.talsatro.perfectgym.classes

import android.app.Application
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import java.util.Locale

/**
 * Robolectric runs with a plain Application in place of the app's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassesModelTest {

    /**
     * Clubs 1 and 2 belong to company 7 and club 3 to company 8. The membership filter relies on
     * this split.
     */
    private fun club(id: Long, companyId: Long) = DbClub(id, 0, companyId, "Club $id", 0.0, 0.0, false, false, null, null, null, null, null, null)
    /**
     * Every class runs from 10:00 to 11:00 UTC on 2026-01-02, a day after the fixed current time.
     * Timing therefore plays no part in which classes show.
     */
    private fun classes(id: Long, name: String, trainer: String?, clubId: Long) = ClassesDetails(
        id, name, "2026-01-02T10:00:00Z", "2026-01-02T11:00:00Z", 0, 10, 0, false, false, true, null, null, null,
        trainer, null, null, clubId, "Club $clubId", null
    )

    /**
     * "yo" is in Yoga's name and in Spin's trainer Yoko. Pilates has neither, and no trainer at
     * all.
     */
    private val yoga = classes(1, "Morning Yoga", "Anna", 1)
    private val spin = classes(2, "Spin", "Yoko", 2)
    private val pilates = classes(3, "Pilates", null, 3)
    private val events = PublishSubject.create<Classes.Event>()
    private val module = BehaviorSubject.createDefault(Module.CLASSES)
    /**
     * The third value of the settings is switched on in the second test, which keeps only classes
     * at favourite clubs.
     */
    private val favourites = BehaviorSubject.createDefault(DbFavouritesSettings(1, false, false, false))

    private val model = classesModelImpl(
        eventS = events,
        currentTimeS = Observable.just(Instant.parse("2026-01-01T08:00:00Z")),
        clubsListS = Observable.just(listOf(club(1, 7), club(2, 7), club(3, 8))),
        classesListS = Observable.just(listOf(yoga, spin, pilates)),
        classesFilterS = Observable.just(ClassesFilter()),
        chosenClassesDetails = Observable.just(Optional(null)),
        moduleS = module,
        isUserAGuestS = Observable.just(false),
        remoteAccountS = Observable.just(listOf(RemoteAccountDetails(1, 2, 7, 1, true, "Gyms", null, emptyList()))),
        isBusyS = Observable.just(false),
        bookingInProgressS = Observable.just(false),
        isLoadingClassesS = Observable.just(false),
        lastBookingResultS = Observable.just(Optional(null)),
        bookingsS = Observable.just(emptyList()),
        classReminderDialogSettingsS = Observable.just(DbClassReminderDialogSettings(true, 1)),
        favouritesSettingsS = favourites,
        favouriteClubsIdS = Observable.just(setOf(1L)),
        favouriteTrainersIdS = Observable.just(emptySet())
    )

    /**
     * Runs for each test instance, so every test body subscribes with the English locale and UTC
     * in place.
     */
    init {
        DI.provideLocale = { Locale.ENGLISH }
        DI.provideTimeZoneId = { ZoneOffset.UTC }
    }

    /** The query matches the class or trainer name whatever the case; a blank one shows all again. */
    @Test
    fun queryMatchesClassOrTrainerName() {
        // In Discover the membership filter does not apply, so Pilates can show.
        module.onNext(Module.DISCOVER)
        val states = model.first.test()
        events.onNext(Classes.Event.ChangeQuery("YO"))
        // "YO" matches the class name or the trainer name regardless of case.
        assertEquals(listOf(yoga, spin), states.values().last().currentList)
        // A query of only spaces counts as none.
        events.onNext(Classes.Event.ChangeQuery(" "))
        assertEquals(listOf(yoga, spin, pilates), states.values().last().currentList)
    }

    /** The classes tab keeps the membership's clubs and the favourites switched on; a club's classes of a type keep all. */
    @Test
    fun classesTabFiltersByMembershipAndFavourites() {
        val states = model.first.test()
        // The classes tab keeps the company 7 clubs' classes. hasFilters is false while the
        // favourites settings are all off.
        assertEquals(listOf(yoga, spin), states.values().last().currentList)
        assertFalse(states.values().last().hasFilters)
        favourites.onNext(DbFavouritesSettings(1, false, true, false))
        assertEquals(listOf(yoga), states.values().last().currentList)
        assertTrue(states.values().last().hasFilters)
        module.onNext(Module.DISCOVER)
        // Leaving the classes tab drops both the membership and the favourites filters.
        assertEquals(listOf(yoga, spin, pilates), states.values().last().currentList)
    }

    /** A class opens its details in the classes tab, and the details of its type elsewhere. */
    @Test
    fun chosenClassOpensDetailsByModule() {
        val appEvents = model.second.test()
        events.onNext(Classes.Event.ChooseDetails(spin))
        module.onNext(Module.DISCOVER)
        events.onNext(Classes.Event.ChooseDetails(spin))
        // Spin has id 2. The same class gives ChooseClassesDetails in the classes tab and
        // ChooseClassesOfTypeDetails in Discover.
        assertEquals(
            listOf(AppEvent.User.Classes.ChooseClassesDetails(2), AppEvent.User.Classes.ChooseClassesOfTypeDetails(2)),
            appEvents.values()
        )
    }

    @Test
    fun bookingDialogAnswers() {
        // The mapper turns the dialog's confirm into a yes answer and cancel into a no answer.
        assertEquals(Classes.Event.BookingAnswer(true), BookingDialogEventMapper.apply(ConfirmDialogEvent))
        assertEquals(Classes.Event.BookingAnswer(false), BookingDialogEventMapper.apply(CancelDialogEvent))
    }
}
