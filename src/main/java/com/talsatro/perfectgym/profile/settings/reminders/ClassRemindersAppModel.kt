/*
 * Derives the device's class reminders from the bookings and the notifications settings. The
 * booked class ids and the reminder minutes form a request. Each request loads the class details
 * from the database and keeps the booked ones. Each success becomes an UpdateClassReminders
 * command, while load failures go out on failureS.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.LoadClassesDetailsFailure
import com.talsatro.perfectgym.appresult.LoadClassesDetailsResult
import com.talsatro.perfectgym.appresult.LoadClassesDetailsSuccess
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.UpdateClassReminders
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

data class ClassRemindersAppOutput(val failureS: Observable<Failure>)

data class ClassRemindersAppModelOutput(val output: ClassRemindersAppOutput, val commandS: Observable<AppCommand>)

/**
 * Keeps one reminder for each class the user has a place in, set off the chosen number of minutes
 * before it starts, while class reminders are on in the notifications settings. Every change of
 * the bookings, the settings or the database gives the reminder manager the whole list again.
 */
fun classRemindersAppModel(
    bookingsS: Observable<List<DbBooking>>,
    notificationsSettingsS: Observable<Optional<DbAccountNotificationsSettings>>,
    dbLoadClassesDetails: (ClassesFilter) -> Single<List<ClassesDetails>>,
    dbChangeS: Observable<Unit>
): ClassRemindersAppModelOutput {
    /**
     * Only live bookings count: deleted, canceled and standby ones are skipped, and duplicate
     * class ids collapse into the set.
     */
    val bookedClassIdsS = bookingsS.map { bookings ->
        bookings.filter { !it.isDeleted && !it.isCanceled && !it.isStandby }.map { it.classesId }.toSet()
    }
    // Reminders off leave no class to remind of
    val requestS = Observables.combineLatest(bookedClassIdsS, notificationsSettingsS, dbChangeS.startWith(Unit)) { ids, settings, _ ->
        settings.value?.takeIf { it.isClassReminderActive }?.minutesBeforeClassReminderConfiguration
            ?.let { ids to it } ?: (emptySet<Long>() to 0L)
    }
    /**
     * switchMapSingle drops a load that is still running when a newer request comes. An empty id
     * set skips the database and gives an empty success, so turning reminders off clears them. All
     * classes are loaded with an empty filter, then narrowed to the booked ids. A load error
     * becomes a failure result rather than ending the stream.
     */
    val loadResultS = requestS.switchMapSingle { (ids, minutesBefore) ->
        (if (ids.isEmpty()) Single.just(emptyList()) else dbLoadClassesDetails(ClassesFilter()))
            .map<LoadClassesDetailsResult> { classes -> LoadClassesDetailsSuccess(classes.filter { it.id in ids }) }
            .onErrorReturn { LoadClassesDetailsFailure(it.message, it) }
            .map { it to minutesBefore }
    }.shareStatesForever()
    /**
     * Failures send no command, which leaves the reminders as they were. distinctUntilChanged
     * skips a command equal to the last one, for example after a database change that leaves the
     * booked classes the same.
     */
    val commandS = loadResultS
        .filter { it.first is LoadClassesDetailsSuccess }
        .map { (result, minutesBefore) -> (result as LoadClassesDetailsSuccess).list.map { it.toReminder(minutesBefore) } }
        .distinctUntilChanged()
        .map<AppCommand>(::UpdateClassReminders)
    /**
     * ofType keeps only the failures for the app output.
     */
    return ClassRemindersAppModelOutput(ClassRemindersAppOutput(loadResultS.map { it.first }.ofType()), commandS)
}

private fun ClassesDetails.toReminder(minutesBefore: Long) =
    DbClassReminder(id, startDate, clubName, name, clubZone, minutesBefore)
