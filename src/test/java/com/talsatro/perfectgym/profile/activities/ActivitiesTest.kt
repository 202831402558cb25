/*
 * Joins the activities app model to the activity-types filter model and records each type list the
 * model loads and each command it emits. This shows how checked types go from the filter to
 * loading, and back to all types on an auth refresh.
 */
package com.talsatro.perfectgym.profile.activities

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.SelectActivityTypes
import com.talsatro.perfectgym.profile.activities.filter.ActivitiesFilter
import com.talsatro.perfectgym.profile.activities.filter.activitiesFilterModelImpl
import com.talsatro.perfectgym.profile.quietDataRepo
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class ActivitiesTest {

    /**
     * The list loads the stored types, then those checked on the filter screen (stored, the filter
     * closing), and all types again after a login or logout.
     */
    @Test
    fun checkedTypesFilterTheListUntilTheNextLogin() {
        val eventS = PublishRelay.create<AppEvent>()
        val authRefreshS = PublishRelay.create<Unit>()
        // The loader lambda appends each list of types it is asked for, so this records every load
        // in order.
        val loaded = mutableListOf<List<String>>()
        val app = activitiesAppModel(
            quietDataRepo(), eventS, { _, _ -> Single.never() },
            { types -> loaded += types; Single.just(emptyList()) },
            { Maybe.empty() }, Observable.never(), authRefreshS, listOf("RUNNING", "CYCLING"), Observable.just(Optional("tok"))
        )
        val commands = app.appCommandS.test()
        val filterEventS = PublishRelay.create<ActivitiesFilter.Event>()
        // The filter reads the selection from the app model's output, and its second stream, its
        // app events, is fed back into eventS, closing the loop between the two models.
        activitiesFilterModelImpl(app.output.selectedActivityTypesS, filterEventS).second.subscribe(eventS)

        filterEventS.accept(ActivitiesFilter.Event.Toggle(ActivityType.SWIMMING))
        // RUNNING is in the stored selection, so this toggle unchecks it, while SWIMMING was just
        // added.
        filterEventS.accept(ActivitiesFilter.Event.Toggle(ActivityType.RUNNING))
        filterEventS.accept(ActivitiesFilter.Event.Save)
        authRefreshS.accept(Unit)

        // The first load uses the stored RUNNING and CYCLING, Save loads CYCLING and SWIMMING, and
        // the auth refresh loads allActivityTypes.
        assertEquals(listOf(listOf("RUNNING", "CYCLING"), listOf("CYCLING", "SWIMMING"), allActivityTypes), loaded)
        // Save emits exactly these two commands in this order: first the stored selection, then a
        // Navigate to Screen.UNKNOWN.
        commands.assertValues(SelectActivityTypes(listOf("CYCLING", "SWIMMING")), Navigate(Screen.UNKNOWN, false, false))
    }
}
