/*
 * Runs pushNotificationsHistoryAppModel over an in-memory list of rows and a proxy DataRepo. It
 * checks the history order, the selected message, the unread counter and the number of fetches.
 * Reads come from rows through Single.fromCallable, and marking read rewrites rows in place. The
 * output's dbChangeS is fed back into the dbChange relay the model was built with.
 */
package com.talsatro.perfectgym.home.notifications

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.appresult.FetchPushNotificationsResult
import com.talsatro.perfectgym.appresult.FetchPushNotificationsSuccess
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.data.repo.FetchOutputI
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class PushNotificationsHistoryAppModelTest {

    /**
     * The day is put into a one-digit date, so it has to be 1 to 9.
     */
    private fun notification(id: Long, day: Int, isRead: Boolean, isDeleted: Boolean = false) =
        DbPushNotification(id, 1, "content", "2026-01-0${day}T10:00:00Z", "subject $id", isDeleted, 0, isRead)

    /**
     * Rows 1 and 2 are unread, 3 is read, and 4 is unread but deleted. The history shows 3, 2, 1,
     * newest first without the deleted row, and the counter starts at 2.
     */
    private val rows = mutableListOf(notification(1, 1, false), notification(2, 2, false), notification(3, 3, true), notification(4, 4, false, isDeleted = true))
    private val events = PublishRelay.create<AppEvent>()
    private val dbChange = PublishRelay.create<Unit>()
    private var fetches = 0

    /** Only the push notifications fetch is asked of the repo; each trigger is one fetch that succeeds. */
    @Suppress("UNCHECKED_CAST")
    private val repo = Proxy.newProxyInstance(DataRepo::class.java.classLoader, arrayOf(DataRepo::class.java)) { _, _, args ->
        object : FetchOutputI<CompanyDataI, FetchPushNotificationsResult> {
            // share keeps one upstream subscription however many subscribers streamS gets, so
            // fetches counts triggers rather than subscribers.
            override val streamS = (args[3] as Observable<Unit>).doOnNext { fetches++ }.map<FetchPushNotificationsResult> { FetchPushNotificationsSuccess(AllData()) }.share()
            override val isLoadingS = Observable.just(false)
        }
    } as DataRepo

    /**
     * A null id marks every row read; otherwise only the row with that id.
     */
    private fun markRead(id: Long?) = Completable.fromAction { rows.replaceAll { if (id == null || it.id == id) it.copy(isRead = true) else it } }

    /** The counter counts the unread messages still in the history; opening one, then marking all, reads them. A pushed message fetches the history. */
    @Test
    fun counterCountsUnreadMessagesUntilRead() {
        // Only the first component of the returned pair is destructured.
        val (output) = pushNotificationsHistoryAppModel(
            repo, events, Observable.just(Optional("token")), Observable.just(Optional(1L)), Observable.just(Optional(null)),
            { Single.fromCallable { rows.toList() } }, { id -> Single.fromCallable { rows.first { it.id == id } } }, ::markRead, { markRead(null) }, dbChange
        )
        output.dbChangeS.subscribe(dbChange)
        // Subscribed before the events, so the counter's every value is recorded.
        val counter = output.newNotificationsS.test()
        assertEquals(listOf(3L, 2L, 1L), output.notificationsS.blockingFirst().map { it.id })

        // Opening message 2 marks it read, so the counter goes from 2 to 1.
        events.accept(AppEvent.User.Notifications.ChooseDetails(2))
        assertEquals(2L, output.selectedNotificationS.blockingFirst().value?.id)
        // The pushed message accounts for one of the two fetches counted at the end.
        events.accept(AppEvent.System.FirebasePush("Sauna reopened"))
        // Marks row 1 read, so the counter reaches 0; deleted row 4 is unread too but was never
        // counted.
        events.accept(AppEvent.User.Notifications.MarkAllAsRead)

        counter.assertValues(2, 1, 0)
        assertEquals(2, fetches)
    }
}
