/*
 * Builds the home model from subjects and fixed observables, then checks its two outputs: the
 * state stream (first) and the app events it sends (second). The BehaviorSubjects for feature
 * settings, perfect score level, home club and classes to rate get new values mid-test, so later
 * states show the changed inputs. Events is a PublishSubject the test drives as the screen would.
 */
package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.ClassesTag
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeModelTest {

    /**
     * An enabled setting row keyed by the enum constant's name string.
     */
    private fun feature(feature: DynamicFeature) = DbFeatureSetting(0, 0, true, feature.name, 1)
    /**
     * Check-in and perfect score start on; classes ratings stays off until the first test adds it.
     */
    private val settings = BehaviorSubject.createDefault(listOf(feature(DynamicFeature.MOBILE_CHECK_IN), feature(DynamicFeature.PERFECT_SCORE)))
    /**
     * No level at first, so the perfect score tile is not available even though its feature is on.
     */
    private val level = BehaviorSubject.createDefault(Optional<DbPerfectScoreLevel>(null))
    /**
     * No home club at first, so the first ChooseHomeClubDetails in the second test sends nothing.
     */
    private val homeClub = BehaviorSubject.createDefault(Optional<HomeClubInfo>(null))
    private val events = PublishSubject.create<Home.Event>()
    private val account = RemoteAccountDetails(2001, 3001, 1, 11, true, "Riverside Gyms", null, emptyList())
    private val visit = DbClassesVisit(1, 2001, "Yoga", "Riverside Central", 1, "2026-01-01T10:00:00Z", "Relax", 0, false)
    /**
     * One Yoga visit at Riverside Central tagged Relax waits to be rated.
     */
    private val visits = BehaviorSubject.createDefault(listOf(visit))

    private val model = homeModelImpl(
        eventS = events,
        isBusyS = Observable.just(false),
        unitsS = Observable.just(Units()),
        upcomingClassesS = Observable.just(emptyList()),
        classesToRate = visits,
        remoteAccountsS = Observable.just(listOf(account)),
        featureSettingsS = settings,
        homeClubInfoS = homeClub,
        goalS = Observable.just(Optional(null)),
        isUniversalS = Observable.just(false),
        newNotificationsS = Observable.just(3),
        perfectScoreS = Observable.just(40),
        perfectScoreLevelTypeS = level
    )

    /** A tile shows while its feature is on, and the perfect score only with a level; classes wait for a rating only while ratings are on. */
    @Test
    fun tilesFollowTheFeatureSettingsAndTheData() {
        // The observer keeps every state; each check reads the newest one.
        val states = model.first.test()
        states.values().last().run {
            assertTrue(mobileCheckInEnabled)
            // Classes and goal have no enabled setting, and the perfect score has no level yet, so
            // all three are false.
            assertFalse(classesEnabled || goalEnabled || perfectScoreAvailable)
            // Ratings are off, so there is no rating item even though a visit waits.
            assertNull(ratingItem)
            assertEquals(3, newNotifications)
            assertEquals("Riverside Gyms", selectedCompanyName)
        }

        // Giving a level and turning ratings on each emit a new state; the last one shows both.
        level.onNext(Optional(DbPerfectScoreLevel(1, PerfectScoreLevelType.Blue, 300, null, "2026-01-01T00:00:00Z", 0, false)))
        settings.onNext(settings.value!! + feature(DynamicFeature.CLASSES_RATINGS))

        states.values().last().run {
            assertTrue(perfectScoreAvailable)
            assertEquals(PerfectScoreLevelType.Blue, perfectScoreLevelType)
            // The visit's tag string becomes a ClassesTag, and its club name becomes the newest
            // club name.
            assertEquals(listOf(ClassesTag("Relax")), ratingItem?.classesTags)
            assertEquals("Riverside Central", ratingItem?.newestClubName)
        }

        // No class left to rate (as while the membership's data is fetched again): states go on.
        visits.onNext(emptyList())
        // An empty list must not end the stream in an error; the rating item stays, only with no
        // tags.
        states.assertNoErrors()
        assertEquals(emptyList<ClassesTag>(), states.values().last().ratingItem?.classesTags)
    }

    /** A membership chosen in the drawer is selected, and adding one starts at the companies; the home club opens only once there is one. */
    @Test
    fun drawerSelectsTheMembershipAndTheHomeClubOpensWhenKnown() {
        // Subscribed before any event is pushed, since a PublishSubject replays nothing to late
        // subscribers.
        val appEvents = model.second.test()
        events.onNext(Home.Event.ChooseHomeClubDetails)
        // With club 11 known, the same choice now sends ChooseClubDetails(11).
        homeClub.onNext(Optional(HomeClubInfo(11, "Riverside Central", 23, true)))
        events.onNext(Home.Event.ChooseHomeClubDetails)
        events.onNext(Home.Event.ChooseCompany(Home.CompanyItem(2001, "Riverside Gyms", null, emptyList())))
        events.onNext(Home.Event.AddNewMemberships)

        // Exactly three events, in order; the first ChooseHomeClubDetails produced none.
        appEvents.assertValues(
            AppEvent.User.Profile.ChooseClubDetails(11),
            AppEvent.User.Account.SelectRemoteAccount(2001),
            AppEvent.User.ChooseScreen(Screen.FIND_MEMBERSHIP_COMPANIES)
        )
    }
}
