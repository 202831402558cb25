/*
 * Tests clubGamesAppModel together with the screen models built on its outputs: clubGamesModelImpl
 * rendered by ClubGamesActivity, joinGameModelImpl and challengeModelImpl. appModel builds the app
 * model with a fixed clock and token, empty lists from every load and a trampoline scheduler, so
 * each event is handled before the next line runs. Games events reach the app model through
 * gamesS. Each test subscribes the screen model's games events back into gamesS, so a screen event
 * changes the app model's outputs, which feed the screen model again. API answers are set per
 * test: either completed by hand through a SingleSubject or failing at once.
 */
package com.talsatro.perfectgym.clubgames

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.room.EmptyResultSetException
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.LeaveGameFailure
import com.talsatro.perfectgym.bottombar.BottomBar
import com.talsatro.perfectgym.clubgames.challenge.challengeModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.DbChallengeJoin
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.DbTrackingServiceConnection
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.JoinChallengeResponse
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.Translator
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

/**
 * The club games over the app model: with no games (the API sends none while they are disabled)
 * the screen shows its empty states; joining and dropping run one call each, shown in progress,
 * their outcome reaching the screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubGamesTest {

    /**
     * Lies between the challenge's first two dates, and serves as the clock of both the app model
     * and the screen models.
     */
    private val now = Instant.parse("2030-01-10T10:00:00Z")
    /**
     * Shared by every model built in a test: the test's own events and those the screen models
     * emit both go in here.
     */
    private val gamesS = PublishRelay.create<AppEvent.User.Games>()
    private val fitbit = DbTrackingService(1, 0, false, "FITBIT", "Fitbit", "#000000", "", "", null, null, null)
    private val strava = DbTrackingService(2, 0, false, "STRAVA", "Strava", "#FF0000", "", "", null, null, null)
    private val challenge = DbChallenge(
        7, 0, false, "Run 100 km", null, null, "2030-01-01T00:00:00Z", "2030-01-31T00:00:00Z", "2030-01-20T00:00:00Z",
        "km", 100, null, 30, "Rules", "Prizes", 50, 1, null
    )
    /**
     * A join with id 3 of challenge 7; dropping it sends the join's id, not the challenge's.
     */
    private val join = DbChallengeJoin(3, 0, false, false, 7, "2030-01-02T00:00:00Z", "2030-01-31T00:00:00Z", 1)

    @Before
    fun setUp() {
        // The translator reads the app's resources, the same ones the empty-state check reads
        // through activity.getString.
        DI.provideTranslator = { Translator { RuntimeEnvironment.getApplication().getString(it) } }
        // The activities' base reads the network's state from the app model.
        DI.provideAppModel = { DI.dummyAppModel }
    }

    /**
     * Join and drop default to Single.never, so unless a test passes them, no call ever answers.
     * The details load gives the passed details or else fails the way Room does on an empty
     * result. The competition load always fails that way, which the first test sees as the
     * no-competition item.
     */
    private fun appModel(
        details: ChallengeDetails? = null,
        apiJoinChallenge: (String, Long, Long) -> Single<JoinChallengeResponse> = { _, _, _ -> Single.never() },
        apiDropChallenge: (String, Long) -> Single<EmptyResponse> = { _, _ -> Single.never() }
    ) = clubGamesAppModel(
        gamesS, Observable.never(), Observable.never(), Observable.just(Module.CLUB_GAMES), Observable.never(),
        Observable.just(now), Observable.just(Optional("token")), Schedulers.trampoline(),
        { Single.just(emptyList()) }, { Single.just(emptyList()) }, { Single.just(emptyList()) }, { Single.just(emptyList()) },
        { _, _ -> details?.let { Single.just(it) } ?: Single.error(EmptyResultSetException("no challenge")) },
        { Single.error(EmptyResultSetException("no competition")) },
        apiJoinChallenge, apiDropChallenge, { _, _, _ -> Single.never() }, { _, _ -> Single.never() }
    )

    /**
     * Wraps a state stream as a PGModel for the DI providers; its events relay is never read in
     * these tests.
     */
    private fun <S, E> model(stateS: Observable<S>) = object : PGModel<S, E> {
        override val states = stateS
        override val events = PublishRelay.create<E>()
    }

    @Test
    fun withNoGamesTheScreenShowsItsEmptyStates() {
        // The first component is the app model's output; the second, a failure stream, is read in
        // the drop test.
        val (output) = appModel()
        val (stateS) = with(output) {
            clubGamesModelImpl(activeChallengesS, availableChallengesS, pastChallengesS, activeCompetitionsS, newestCompetitionS, isLoadingS, Observable.just(now), Observable.never())
        }
        DI.provideClubGamesModel = { model(stateS) }
        DI.provideBottomBarModel = { model<BottomBar.State, BottomBar.Event>(Observable.never()) }

        val activity = Robolectric.buildActivity(ClubGamesActivity::class.java).setup().get()
        // Runs the main looper's pending work, so the states have reached the views before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.challengesEmptyState).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activeChallengesHeader).visibility)
        assertEquals(
            activity.getString(R.string.club_games_no_competition),
            activity.findViewById<View>(R.id.clubGamesCompetitionsView).findViewById<TextView>(R.id.competitionItemTitle).text.toString()
        )
    }

    @Test
    fun joiningOffersTheConnectedTrackersThenShowsTheJoinAndFetchesData() {
        // The join call answers only when the test calls onSuccess, so the in-progress value true
        // can be seen while the call is pending.
        val call = SingleSubject.create<JoinChallengeResponse>()
        val calls = mutableListOf<Triple<String, Long, Long>>()
        val (output) = appModel(ChallengeDetails(challenge, null, null, null, emptyList(), listOf(fitbit, strava)), apiJoinChallenge = { token, id, trackerId ->
            calls += Triple(token, id, trackerId)
            call
        })
        // Only the first tracker has a connection. The expected state offers just that one of the
        // challenge's two, with 1 as its last value, the tracker id the join call then sends.
        val trackers = listOf(TrackingService(fitbit, DbTrackingServiceConnection(1, 0, false, 1, true)), TrackingService(strava, null))
        val eventS = PublishRelay.create<JoinGame.Event>()
        val (stateS, appEventS) = joinGameModelImpl(
            output.selectedChallengeS.map { (it) -> Optional(it?.let { d -> JoinableGame(d.challenge.id, d.challenge.name, d.trackingServices) }) },
            Observable.just(trackers), output.joinGameInProgressS, output.joinGameResultS, eventS
        ) { id, trackerId -> AppEvent.User.Games.JoinChallenge(id, trackerId) }
        val appEvents = appEventS.test()
        // Only games events are fed back; the refresh request stays on appEventS, where it is
        // asserted.
        appEventS.ofType<AppEvent.User.Games>().subscribe(gamesS)
        // Subscribed before the challenge is chosen, so the first false is recorded.
        val progress = output.joinGameInProgressS.test()
        val states = stateS.test()

        gamesS.accept(AppEvent.User.Games.ChooseChallenge(7))
        assertEquals(JoinGame.State("Run 100 km", listOf(fitbit), 1), states.values().last())
        eventS.accept(JoinGame.Event.Join)
        call.onSuccess(JoinChallengeResponse(99))

        assertEquals(listOf(Triple("token", 7L, 1L)), calls)
        // False before the join, true while the call is pending, false once it answers.
        assertEquals(listOf(false, true, false), progress.values())
        assertTrue(states.values().last().isJoined)
        // After a successful join, the model also asks for a full refresh.
        appEvents.assertValues(AppEvent.User.Games.JoinChallenge(7, 1), AppEvent.User.Refresh(DataType.All))
    }

    @Test
    fun aJoinedChallengeCanBeDroppedAndAFailedDropIsReported() {
        // The drop fails at once, so progress goes true then false and the error's message reaches
        // the failure stream as a LeaveGameFailure.
        val (output, failureS) = appModel(
            ChallengeDetails(challenge, join, null, null, emptyList(), listOf(fitbit)),
            apiDropChallenge = { _, _ -> Single.error(IllegalStateException("offline")) }
        )
        val eventS = PublishRelay.create<Game.Event>()
        val (stateS, appEventS) = challengeModelImpl(output.selectedChallengeS, output.dropChallengeInProgressS, output.leaveGameResultS, Observable.just(now), eventS)
        val appEvents = appEventS.test()
        appEventS.ofType<AppEvent.User.Games>().subscribe(gamesS)
        val progress = output.dropChallengeInProgressS.test()
        val failures = failureS.test()
        val states = stateS.test()

        gamesS.accept(AppEvent.User.Games.ChooseChallenge(7))
        val state = states.values().last()
        // The details carry a join, so the challenge can't be joined again but can be left.
        assertFalse(state.canJoin)
        assertTrue(state.info!!.canLeave)
        eventS.accept(Game.Event.Leave)

        appEvents.assertValues(AppEvent.User.Games.DropChallenge(3))
        assertEquals(listOf(false, true, false), progress.values())
        assertEquals("offline", (failures.values().single() as LeaveGameFailure).message)
    }
}
