/*
 * Wires goal data for the whole app. Database reloads feed the goal and tracker streams, and goal
 * create and end events become API calls made with the latest token. Failures from both calls,
 * from the goals fetch and from database loads all become notify commands. The busy flag covers
 * both create and end calls.
 */
package com.talsatro.perfectgym.profile.goal

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.CreateGoalFailure
import com.talsatro.perfectgym.appresult.CreateGoalSuccess
import com.talsatro.perfectgym.appresult.EndGoalFailure
import com.talsatro.perfectgym.appresult.EndGoalSuccess
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchGoalsSuccess
import com.talsatro.perfectgym.auth.callS
import com.talsatro.perfectgym.auth.isCallRunningS
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.CreateGoalResponse
import com.talsatro.perfectgym.data.EndGoalResponse
import com.talsatro.perfectgym.data.GoalAppOutput
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.profile.loadEachS
import com.talsatro.perfectgym.profile.toNotify
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.or
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

/**
 * Pairs the goal data that other models read with the commands the app should carry out:
 * navigation after a create, and failure notifications.
 */
data class GoalAppModelOutput(val output: GoalAppOutput, val appCommandS: Observable<AppCommand>)

/**
 * The member's current goal with its progress and the trackers a new goal can count on. Creating
 * a goal (which then replaces the wizard by the goal's screen) and ending one go through the API,
 * and each success fetches the goals again, as does a refresh.
 */
@Suppress("UNUSED_PARAMETER")
fun goalAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    dbLoadGoal: () -> Maybe<GoalWithProgresses>,
    dbLoadTrackingServicesWithConfigurations: () -> Single<List<TrackingServiceWithConfigurations>>,
    dbChangeS: Observable<Unit>,
    apiCreateGoal: (String, CreateGoalParam) -> Single<CreateGoalResponse>,
    apiEndGoal: (String, Long) -> Single<EndGoalResponse>,
    scheduler: Scheduler
): GoalAppModelOutput {
    /**
     * Both loaders push their load errors here, and the errors are turned into notify commands in
     * appCommandS.
     */
    val loadFailureS = PublishRelay.create<Throwable>()
    /**
     * startWith loads once on subscription, then again on each database change.
     */
    val reloadS = dbChangeS.startWith(Unit)

    /**
     * An empty Maybe, meaning no goal is stored, becomes an empty Optional rather than an error.
     */
    val goalS = reloadS.loadEachS(loadFailureS) { dbLoadGoal().map { it.optional }.toSingle(Optional(null)) }
    /**
     * Reloads the tracking services with their configurations on the same triggers as the goal.
     */
    val trackingServicesS = reloadS.loadEachS(loadFailureS) { dbLoadTrackingServicesWithConfigurations() }

    /**
     * Each create event is paired with the latest token. An API error becomes CreateGoalFailure
     * carrying the error's message.
     */
    val createResultS = eventS.ofType<AppEvent.User.Goal.Create>()
        .withLatestOptionalValue(tokenS)
        .callS({ CreateGoalFailure(it.message, it) }) { (event, token) -> apiCreateGoal(token, event.params).map { CreateGoalSuccess(it.goalId) } }
    /**
     * Ending works like creating: the event's goal id goes to the API with the latest token, and
     * errors become EndGoalFailure.
     */
    val endResultS = eventS.ofType<AppEvent.User.Goal.End>()
        .withLatestOptionalValue(tokenS)
        .callS({ EndGoalFailure(it.message, it) }) { (event, token) -> apiEndGoal(token, event.goalId).map { EndGoalSuccess(it.goalId) } }
    /**
     * A fetch is triggered by an explicit refresh and by each successful create or end. The events
     * are reduced to Unit because only their timing matters.
     */
    val fetch = dataRepo.fetchGoalsData(
        tokenS,
        Observable.merge(
            eventS.ofType<AppEvent.User.Goal.Refresh>().map { },
            createResultS.ofType<CreateGoalSuccess>().map { },
            endResultS.ofType<EndGoalSuccess>().map { }
        )
    )

    /**
     * Failures are collected from both calls and from the fetch stream before they are mapped to
     * notify commands.
     */
    val appCommandS = Observable.mergeArray(
        createResultS.ofType<CreateGoalSuccess>().map { Navigate(Screen.GOAL, false, false) },
        Observable.merge(createResultS, endResultS, fetch.streamS).ofType<Failure>().mapToNotifyAppCommandS(),
        loadFailureS.map { it.toNotify() }
    ).cast(AppCommand::class.java)

    /**
     * The busy flag is true while either call runs. Fetch successes are reduced to Unit events.
     */
    val output = GoalAppOutput(
        goalS,
        trackingServicesS,
        createResultS.isCallRunningS().or(endResultS.isCallRunningS()),
        fetch.streamS.ofType<FetchGoalsSuccess>().map { }.shareEventsForever()
    )
    return GoalAppModelOutput(output, appCommandS)
}
