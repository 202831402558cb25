/*
 * Turns user events, session state and database-change signals into the reactive state and side
 * effects of the classes feature. classesAppModel wires the streams: booking and unbooking go
 * through DataRepo, and their successes trigger booking-data fetches. The class list, selected
 * class, participants, upcoming classes, unrated visits and bookings are reloaded from the
 * database on their own triggers and on each dbChangeS tick. Rating, dismissal and streaming-link
 * calls go to the API with the latest token. composeClassesAppOutput packs the results into
 * ClassesAppOutput, giving most lists a starting value, and ten failure sources are merged into
 * one stream.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.DismissClassRatingFailure
import com.talsatro.perfectgym.appresult.DismissClassRatingResult
import com.talsatro.perfectgym.appresult.DismissClassRatingSuccess
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchBookingDataResult
import com.talsatro.perfectgym.appresult.FetchBookingDataSuccess
import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.appresult.FetchClassBookingSuccess
import com.talsatro.perfectgym.appresult.FetchClassesRatingsResult
import com.talsatro.perfectgym.appresult.FetchClassesRatingsSuccess
import com.talsatro.perfectgym.appresult.GenerateStreamingLinkFailure
import com.talsatro.perfectgym.appresult.GenerateStreamingLinkResult
import com.talsatro.perfectgym.appresult.GenerateStreamingLinkSuccess
import com.talsatro.perfectgym.appresult.LoadBookingsFailure
import com.talsatro.perfectgym.appresult.LoadBookingsResult
import com.talsatro.perfectgym.appresult.LoadBookingsSuccess
import com.talsatro.perfectgym.appresult.LoadClassesDetailsFailure
import com.talsatro.perfectgym.appresult.LoadClassesDetailsResult
import com.talsatro.perfectgym.appresult.LoadClassesDetailsSuccess
import com.talsatro.perfectgym.appresult.LoadClassesParticipantsFailure
import com.talsatro.perfectgym.appresult.LoadClassesParticipantsResult
import com.talsatro.perfectgym.appresult.LoadClassesParticipantsSuccess
import com.talsatro.perfectgym.appresult.LoadClassesToRateFailure
import com.talsatro.perfectgym.appresult.LoadClassesToRateResult
import com.talsatro.perfectgym.appresult.LoadClassesToRateSuccess
import com.talsatro.perfectgym.appresult.LoadFullClassDetailsFailure
import com.talsatro.perfectgym.appresult.LoadFullClassDetailsResult
import com.talsatro.perfectgym.appresult.LoadFullClassDetailsSuccess
import com.talsatro.perfectgym.appresult.LoadFullClassesDetailsFailure
import com.talsatro.perfectgym.appresult.LoadFullClassesDetailsResult
import com.talsatro.perfectgym.appresult.LoadFullClassesDetailsSuccess
import com.talsatro.perfectgym.appresult.RateClassesFailure
import com.talsatro.perfectgym.appresult.RateClassesResult
import com.talsatro.perfectgym.appresult.RateClassesSuccess
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClassesAppOutput
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.StreamingLinkResponse
import com.talsatro.perfectgym.data.ofSelectedClasses
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.entitiesendpoint.RateClassParams
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.NotLoggedInException
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.isNull
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.logAny
import com.talsatro.perfectgym.util.logOnNext
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Needs no call order beyond subscription. Every stream is derived from the given inputs. Database
 * loads rerun whenever dbChangeS emits, and API calls use whatever token userTokenS last emitted.
 * The scheduler parameter is passed to rateClasses and dismissClassesRating only;
 * generateStreamingLink is called without it and so uses its default.
 */
@Suppress("LongParameterList")
fun classesAppModel(
    eventS: Observable<AppEvent>,
    dataRepo: DataRepo,
    moduleS: Observable<Module>,
    userTokenS: Observable<Optional<String>>,
    selectedClubsIdsS: Observable<Optional<List<Long>>>,
    currentTimeS: Observable<Instant>,
    selectedCompanyIdS: Observable<Optional<Long>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    dbChangeS: Observable<Unit>,
    dbLoadClassesDetails: (ClassesFilter) -> Single<List<ClassesDetails>>,
    dbLoadClassDetails: (Long) -> Single<FullClassesDetails>,
    dbLoadUpcomingClassesDetails: (Instant, Long?) -> Single<List<FullClassesDetails>>,
    dbLoadParticipantsOfClasses: (Long) -> Single<List<DbClassesParticipant>>,
    dbLoadUnratedClasses: () -> Single<List<DbClassesVisit>>,
    dbLoadBookings: () -> Single<List<DbBooking>>,
    apiRateClasses: (String, RateClassParams) -> Single<EmptyResponse>,
    apiDismissClassRating: (String, Long) -> Single<EmptyResponse>,
    apiGenerateStreamingLink: (String, Long) -> Single<StreamingLinkResponse>,
    scheduler: Scheduler
): ClassesAppModelOutput {
    // Feeds three separate consumers: the class id stream, the Unit trigger stream given to
    // bookClass, and the true signal in bookingInProgressS.
    val bookRequestS = eventS.ofType<AppEvent.User.Classes.Book>()
    // Every emitted result, success or failure, goes into lastBookingResultS and thereby triggers
    // a bookings refetch.
    val bookingResponseS =
        dataRepo
            .bookClass(
                userTokenS,
                bookRequestS.map { it.classesId },
                bookRequestS.map { }
            )
            .streamS
    val bookClassSuccessS = bookingResponseS.ofType<FetchClassBookingSuccess>()
    // Carries bookingId and classesId as a pair to unbookClass. The same shared stream also
    // supplies the Unit trigger and sets bookingInProgressS.
    val unbookRequestS = eventS.ofType<AppEvent.User.Classes.Unbook>().map { it.bookingId to it.classesId }.shareEventsForever()
    val unbookingResponseS =
        dataRepo
            .unbookClass(userTokenS, unbookRequestS, unbookRequestS.map { })
            .streamS
    val unbookClassSuccessS = unbookingResponseS.ofType<FetchClassBookingSuccess>()
    // Reduces the selected account to its remoteId, or an empty Optional when no account is
    // selected, for the booking and ratings fetches.
    val selectedRemoteAccountIdS = selectedRemoteAccountS.map { it.value?.remoteId.optional }.shareStatesForever()
    // Only successful book or unbook results trigger this fetch. Its results feed fetchedDataS and
    // failureS.
    val bookingDataTriggerS =
        Observable.merge(bookClassSuccessS, unbookClassSuccessS).map { }
    val bookingDataFetch = dataRepo.fetchBookingsData(
        userTokenS,
        selectedCompanyIdS,
        selectedRemoteAccountIdS,
        bookingDataTriggerS
    )

    val chooseClubRequestS = eventS.ofType<AppEvent.User.Classes.ChooseClubClasses>()
    // The filter drives both the class-details load and the loading flag below.
    val classesFilterS =
        composeClassesFilterS(moduleS, chooseClubRequestS, selectedClubsIdsS, currentTimeS)
    val dbChangeLoggedS = dbChangeS.logOnNext("ptsz CAM dbChangeS")
    // Errors are turned into LoadClassesDetailsFailure values inside loadClassesDetails, so a
    // failed load reaches failureS without ending this stream.
    val allClassesDetailsRequestResultS =
        loadClassesDetails(classesFilterS, dbChangeLoggedS, dbLoadClassesDetails)
            .doOnNext { log("ptsz CAM loadClassesDetailsResultS: ${(it as? LoadClassesDetailsSuccess)?.list?.size}") }
            .shareEventsForever()
    // Loaded only when dbChangeS emits, so no unrated list exists before the first database
    // change.
    val unratedClassesS = loadUnratedClasses(dbLoadUnratedClasses, dbChangeS).shareStatesForever()
    val upcomingClassesS =
        loadUpcomingClassesDetails(currentTimeS, selectedCompanyIdS, dbChangeS, dbLoadUpcomingClassesDetails)
            .shareStatesForever()

    // Goes true when a new filter or a database change starts a reload. Goes false on the next
    // details result, whether success or failure. For example, filter change → true, then
    // LoadClassesDetailsFailure → false.
    val isLoadingClassesS =
        Observable.merge(
            dbChangeS.map { true },
            classesFilterS.map { true },
            allClassesDetailsRequestResultS.map { false }
        ).logOnNext("ptsz CAM isLoadingClasses")
            .shareStatesForever()


    // The three merged sources are the general class selection, choosing classes of a type, and
    // choosing classes for booking. Any of them changes which class the details and participants
    // describe.
    val selectedClassesIdS = ofSelectedClasses(eventS)

    val selectedClassesTypeOfIdS =
        eventS.ofType<AppEvent.User.Classes.ChooseClassesOfTypeDetails>().map { it.classesId }

    val selectedClassesIdsForBookingS =
        eventS.ofType<AppEvent.User.Classes.ChooseClassesDetailsForBooking>().map { it.classesId }

    // Starts with null so that subscribers see a value before any class is chosen. Consumers strip
    // the null with filterNotNull before loading anything.
    val selectedClassesIdResultS = Observable.merge(
        selectedClassesIdS, selectedClassesTypeOfIdS, selectedClassesIdsForBookingS
    ).startWithNull().logAny("classes.selectedClassesIdS", level = LogLevel.VERBOSE).shareStatesForever()

    val participantsOfSelectedClassesResultS =
        loadParticipantsOfClasses(
            selectedClassesIdResultS.filterNotNull(),
            dbLoadParticipantsOfClasses,
            dbChangeS
        ).shareEventsForever()

    // Either a new selection or a database change causes the selected class to be reloaded.
    val selectedClassIdWithDbChangeS =
        selectedClassesIdResultS.filterNotNull().map { }.mergeWith(dbChangeS)
    // switchMapSingle drops the result of a load still running when a newer trigger arrives, so
    // details of a previously selected class cannot overwrite the current one.
    val selectedClassDetailsResultS =
        selectedClassIdWithDbChangeS.mapToLatestFrom(selectedClassesIdResultS.filterNotNull()).switchMapSingle {
            dbLoadClassDetails(it)
                .map<LoadFullClassDetailsResult> { LoadFullClassDetailsSuccess(it) }
                .onErrorReturn { LoadFullClassDetailsFailure(it.message, it) }
        }

    val rateRequestS = eventS.ofType<AppEvent.User.Classes.RateClass>()
    // Only RateClassesSuccess goes on to trigger a ratings refetch; failures go to failureS.
    val ratingClassesResultS =
        rateClasses(userTokenS, rateRequestS.shareEventsForever(), apiRateClasses, scheduler).shareEventsForever()

    val dismissRequestS = eventS.ofType<AppEvent.User.Classes.DismissRating>()
    val dismissClassRatingResultS =
        dismissClassesRating(userTokenS, dismissRequestS.shareEventsForever(), apiDismissClassRating, scheduler)
            .shareEventsForever()
    // The ratings fetch runs after a successful rating, after a successful dismissal, and on a
    // user Refresh whose type is DataType.Classes. Refresh events for other data types are
    // filtered out.
    val ratingFetchTriggerS =
        Observable.merge(
            ratingClassesResultS.ofType<RateClassesSuccess>(),
            eventS.ofType<AppEvent.User.Refresh<*>>().filter { it.type is DataType.Classes },
            dismissClassRatingResultS.ofType<DismissClassRatingSuccess>()
        ).map { }
    val ratingsFetch =
        dataRepo.fetchClassesRatings(userTokenS, selectedCompanyIdS, selectedRemoteAccountIdS, ratingFetchTriggerS.shareEventsForever())

    // Emits an empty Optional to reset lastBookingResultS. Without it, the last booking result
    // would stay visible after the user clears it.
    val clearBookingS = eventS.ofType<AppEvent.User.Classes.ClearBooking>().map { null.optional }
    // Holds the most recent book or unbook result, or empty at the start and after a ClearBooking
    // event.
    val lastBookingResultS =
        Observable.merge(bookingResponseS, unbookingResponseS)
            .startWithNull()
            .mergeWith(clearBookingS)
            .logAny("classes.lastBookingResultS", level = LogLevel.VERBOSE)
            .shareStatesForever()
    // Every emission of lastBookingResultS becomes a refetch trigger, and startWith(Unit) adds one
    // more as soon as the stream is subscribed. A clear also triggers a refetch.
    val bookingRefetchTriggerS =
        lastBookingResultS
            .map { }
            .startWith(Unit)
    // Its only role here is to end bookingInProgressS. Its results are not passed to the output or
    // to failureS.
    val bookingRefetchResultS =
        dataRepo.fetchBookingsData(
            userTokenS,
            selectedCompanyIdS,
            selectedRemoteAccountIdS,
            bookingRefetchTriggerS.shareEventsForever()
        ).streamS
    // Triggered only by dbChangeS, the same as the unrated load. Failures go to failureS.
    val loadBookingsResultS = loadBookings(dbLoadBookings, dbChangeS)
    // distinctUntilChanged keeps a reload that yields an equal list from being emitted again.
    val bookingsS =
        loadBookingsResultS
            .ofType<LoadBookingsSuccess>()
            .map { it.list }
            .distinctUntilChanged()
            .shareStatesForever()
    // True from a book or unbook request until the next refetch result of any kind.
    // startWith(false) gives an initial value, and distinctUntilChanged drops repeats, such as a
    // second true during a pending booking.
    val bookingInProgressS =
        Observable.merge(
            bookRequestS.map { true },
            unbookRequestS.map { true },
            bookingRefetchResultS.map { false }
        ).startWith(false)
            .distinctUntilChanged()
            .logAny("classes.bookingInProgressS", level = LogLevel.VERBOSE)
            .shareStatesForever()
    val generateStreamingLinkRequestS = eventS.ofType<AppEvent.User.Classes.GenerateStreamingLink>()
    val generateStreamingLinkResultS =
        generateStreamingLink(
            generateStreamingLinkRequestS.shareEventsForever(),
            userTokenS,
            apiGenerateStreamingLink
        ).shareStatesForever()
    // Each successful link becomes a side effect on ClassesAppModelOutput instead of part of the
    // state output. Failures go to failureS.
    val navigateToExternalStreamingLinkSideEffectS =
        generateStreamingLinkResultS
            .ofType<GenerateStreamingLinkSuccess>()
            .map { it.link }
    // Ten sources are merged. Failures from the selected-class details, upcoming-classes and
    // classes-to-rate loads are not included.
    val failureS =
        Observable.mergeArray(
            bookingResponseS.ofType<Failure>(),
            unbookingResponseS.ofType<Failure>(),
            allClassesDetailsRequestResultS.ofType<Failure>(),
            participantsOfSelectedClassesResultS.ofType<Failure>(),
            bookingDataFetch.streamS.ofType<Failure>(),
            ratingsFetch.streamS.ofType<Failure>(),
            ratingClassesResultS.ofType<Failure>(),
            dismissClassRatingResultS.ofType<Failure>(),
            generateStreamingLinkResultS.ofType<Failure>(),
            loadBookingsResultS.ofType<Failure>()
        )
    // Failures from the loads passed in are ignored inside composeClassesAppOutput, because it
    // keeps only success values.
    val output =
        composeClassesAppOutput(
            classesFilterS = classesFilterS,
            loadClassesDetailsResultS = allClassesDetailsRequestResultS,
            selectedClassDetailsResultS = selectedClassDetailsResultS,
            loadUpcomingClassesDetailsResultS = upcomingClassesS,
            loadParticipantsOfClassesResultS = participantsOfSelectedClassesResultS,
            loadClassesToRateResults = unratedClassesS,
            fetchBookingDataResultS = bookingDataFetch.streamS,
            fetchClassesRatingsResultS = ratingsFetch.streamS,
            failureS = failureS,
            bookingInProgressS = bookingInProgressS,
            lastBookingResultS = lastBookingResultS,
            bookingS = bookingsS,
            isLoadingClassesS = isLoadingClassesS
        )
    return ClassesAppModelOutput(
        output,
        navigateToExternalStreamingLinkSideEffectS
    )
}

/**
 * Pairs each request's classId with the latest token. flatMapSingle runs concurrent requests side
 * by side instead of cancelling earlier ones, so every request gets a result. The default
 * scheduler Schedulers.io() is used for the not-logged-in delay and delivery.
 */
private fun generateStreamingLink(
    generateStreamingLinkRequestS: Observable<AppEvent.User.Classes.GenerateStreamingLink>,
    userTokenS: Observable<Optional<String>>,
    apiGenerateStreamingLink: (String, Long) -> Single<StreamingLinkResponse>,
    scheduler: Scheduler = Schedulers.io()
): Observable<GenerateStreamingLinkResult> {
    val classIdS = generateStreamingLinkRequestS.map { it.classId }
    return classIdS.pairWithLatestFrom(userTokenS).flatMapSingle { (classId, accessToken) ->
        if (accessToken.isNull) {
            // Without a token a failure is emitted after a short delay
            Single.timer(1L, TimeUnit.SECONDS, scheduler)
                .map<GenerateStreamingLinkResult> { GenerateStreamingLinkFailure(NotLoggedInException(R.string.android_error_not_logged)) }
                .observeOn(scheduler)
        } else {
            // The null check above guarantees that value is present here. API errors become
            // GenerateStreamingLinkFailure so the outer stream keeps running.
            apiGenerateStreamingLink(accessToken.value!!, classId)
                .map<GenerateStreamingLinkResult> { GenerateStreamingLinkSuccess(it.link) }
                .onErrorReturn { GenerateStreamingLinkFailure(it) }
        }
    }
}

/**
 * Loads for every new filter and, on each database change, for the latest filter. switchMapSingle
 * discards an unfinished load when a newer request comes in.
 */
private fun loadClassesDetails(
    classesFilterS: Observable<ClassesFilter>,
    dbChangeS: Observable<Unit>,
    dbLoadClassesDetails: (ClassesFilter) -> Single<List<ClassesDetails>>
): Observable<LoadClassesDetailsResult> {
    // This merge is the only path for database changes to refresh the class list.
    return Observable.merge(classesFilterS, dbChangeS.mapToLatestFrom(classesFilterS))
        .switchMapSingle {
            dbLoadClassesDetails(it)
                .map<LoadClassesDetailsResult> { LoadClassesDetailsSuccess(it) }
                .onErrorReturn { LoadClassesDetailsFailure(it.message, it) }
        }
}

/**
 * Reloads upcoming classes when the time, the company or the database changes. The companyId is
 * passed as null when the Optional is empty.
 */
private fun loadUpcomingClassesDetails(
    currentTimeS: Observable<Instant>,
    companyIdS: Observable<Optional<Long>>,
    dbChangeS: Observable<Unit>,
    dbLoadUpcomingClassesDetails: (Instant, Long?) -> Single<List<FullClassesDetails>>
): Observable<LoadFullClassesDetailsResult> {
    // combineLatest emits nothing until both the time and the company id have emitted at least
    // once. After that, any change in either emits a new pair.
    val paramsOnTimeChangeS = Observables.combineLatest(currentTimeS, companyIdS)
    val requestsWithParamsS =
        Observable.merge(paramsOnTimeChangeS, dbChangeS.mapToLatestFrom(paramsOnTimeChangeS))
    // switchMap unsubscribes from an unfinished load once newer parameters arrive, so only the
    // latest time/company pair produces output.
    return requestsWithParamsS.switchMap { (time, companyId) ->
        dbLoadUpcomingClassesDetails(time, companyId.value)
            .toObservable()
            .map<LoadFullClassesDetailsResult> { LoadFullClassesDetailsSuccess(it) }
            .onErrorReturn { LoadFullClassesDetailsFailure(it.message, it) }
    }
}

/**
 * Has no input besides the database-change trigger. Each tick reloads the full unrated list and
 * drops any load still running.
 */
private fun loadUnratedClasses(
    dbLoadClassesToRate: () -> Single<List<DbClassesVisit>>,
    dbChangeS: Observable<Unit>
): Observable<LoadClassesToRateResult> {
    return dbChangeS.switchMapSingle {
        dbLoadClassesToRate()
            .map<LoadClassesToRateResult> { LoadClassesToRateSuccess(it) }
            .onErrorReturn { LoadClassesToRateFailure(it) }
    }
}

/**
 * Called with dbChangeS as triggerS, so every database change reloads all bookings.
 */
private fun loadBookings(
    dbLoadBookings: () -> Single<List<DbBooking>>,
    triggerS: Observable<Unit>
): Observable<LoadBookingsResult> {
    return triggerS.switchMapSingle {
        dbLoadBookings()
            .map<LoadBookingsResult> { LoadBookingsSuccess(it) }
            .onErrorReturn { LoadBookingsFailure(it) }
    }
}

/**
 * Unlike the other loaders, this one is public. It loads participants for each selected class id
 * and, on a database change, for the current id. Errors become LoadClassesParticipantsFailure so
 * the stream keeps running.
 */
fun loadParticipantsOfClasses(
    selectedClassesIdS: Observable<Long>,
    dbLoadParticipantsOfClasses: (Long) -> Single<List<DbClassesParticipant>>,
    dbChangeS: Observable<Unit>
): Observable<LoadClassesParticipantsResult> {
    return selectedClassesIdS.mergeWith(dbChangeS.mapToLatestFrom(selectedClassesIdS))
        .switchMapSingle {
            dbLoadParticipantsOfClasses(it)
                .map<LoadClassesParticipantsResult> { LoadClassesParticipantsSuccess(it) }
                .onErrorReturn { LoadClassesParticipantsFailure(it) }
        }
}

/**
 * withLatestFrom drops requests made before tokenS has emitted once. switchMapSingle cancels a
 * pending rating's result when a new request arrives, so quickly repeated ratings report only the
 * last one.
 */
private fun rateClasses(
    tokenS: Observable<Optional<String>>,
    rateClassesRequestsS: Observable<AppEvent.User.Classes.RateClass>,
    apiRateClasses: (String, RateClassParams) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<RateClassesResult> = rateClassesRequestsS
    .map { it.toRequestParams() }
    .withLatestFrom(tokenS, BiFunction { params: RateClassParams, token: Optional<String> -> token.value to params })
    .switchMapSingle { (token, requestParams) ->
        if (token == null) {
            // Without a token a failure is emitted after a short delay
            Single.timer(1L, TimeUnit.SECONDS, scheduler)
                .map<RateClassesResult> { RateClassesFailure(NotLoggedInException(R.string.android_error_not_logged)) }
        } else {
            // RateClassesSuccess carries no data; callers use only its type, for example to
            // trigger the ratings fetch.
            apiRateClasses(token, requestParams)
                .map<RateClassesResult> { RateClassesSuccess }
                .onErrorReturn { RateClassesFailure(it) }
        }
    }

/**
 * Works like rateClasses, but sends the classVisitId. A missing token gives a NotLoggedInException
 * failure after one second on the given scheduler.
 */
private fun dismissClassesRating(
    userTokenS: Observable<Optional<String>>,
    dismissRequestsS: Observable<AppEvent.User.Classes.DismissRating>,
    apiDismissClassRating: (String, Long) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<DismissClassRatingResult> = dismissRequestsS
    .map { it.classVisitId }
    .withLatestFrom(userTokenS, BiFunction { classVisitId: Long, token: Optional<String> -> token.value to classVisitId })
    .switchMapSingle { (token, classVisitId) ->
        if (token == null) {
            // Without a token a failure is emitted after a short delay
            Single.timer(1L, TimeUnit.SECONDS, scheduler)
                .map<DismissClassRatingResult> { DismissClassRatingFailure(NotLoggedInException(R.string.android_error_not_logged)) }
        } else {
            // On success, ratingFetchTriggerS fires, so the ratings are fetched again after a
            // dismissal.
            apiDismissClassRating(token, classVisitId)
                .map<DismissClassRatingResult> { DismissClassRatingSuccess }
                .onErrorReturn { DismissClassRatingFailure(it) }
        }
    }

/**
 * Maps the event's id and rating straight into the API parameter object.
 */
private fun AppEvent.User.Classes.RateClass.toRequestParams() =
    RateClassParams(id, rating)

/**
 * Builds the filter from two sources, where the latest one wins. Entering the CLASSES module uses
 * the selected clubs with no type, while a club-screen choice uses its type and its single club.
 * Either is combined with the current time, giving a 30-day window.
 */
fun composeClassesFilterS(
    moduleS: Observable<Module>,
    chooseClubClassesAppEventS: Observable<AppEvent.User.Classes.ChooseClubClasses>,
    selectedClubIdListS: Observable<Optional<List<Long>>>,
    currentTimeS: Observable<Instant>
): Observable<ClassesFilter> {
    // Starts with an empty type and emits another one each time the CLASSES module is entered, so
    // re-entering the module clears any type chosen on the clubs screen.
    val typeFromModuleS =
        moduleS.filter { it == Module.CLASSES }.map<Optional<DbClassesTag>> { null.optional }.startWith(null.optional)
    val clubIdsS = selectedClubIdListS.distinctUntilChanged()
    // When the selected clubs change, this re-emits with the latest module type, which is always
    // empty. That replaces a club-screen choice: after choosing type X at club 7, a club list
    // change to [1, 2] gives no type and clubs [1, 2].
    val typeWithClubIdsFromModuleS = Observables.combineLatest(typeFromModuleS, clubIdsS)
    val typeWithClubIdsFromClubsScreenS =
        chooseClubClassesAppEventS.map { it.type.optional to listOf(it.clubId).optional }
    val typeWithClubIdsS =
        Observable.merge(typeWithClubIdsFromModuleS, typeWithClubIdsFromClubsScreenS)

    // combineLatest emits nothing until a type/clubs pair and a time have arrived. After that,
    // each time tick recomputes the window: for a time T, the filter covers T up to T plus 30
    // days.
    return Observable.combineLatest(
        typeWithClubIdsS,
        currentTimeS,
        BiFunction { typeWithClubIds: Pair<Optional<DbClassesTag>, Optional<List<Long>>>, currentTime: Instant ->
            val endTime = currentTime.plus(30L, ChronoUnit.DAYS)
            // An empty Optional becomes a null type and null club ids in the filter.
            val type = typeWithClubIds.first.value
            val clubIds = typeWithClubIds.second.value
            ClassesFilter(
                currentTime,
                endTime,
                type,
                clubIds
            )
        }
    )
        .distinctUntilChanged()
        .logOnNext("ptsz CAM classesFilterS")
        .shareStatesForever()
}

/**
 * Every list is taken from its success results only, and most start with an empty list or empty
 * Optional so the UI has a value before the first load. The arguments are passed by position, so
 * their order must match ClassesAppOutput's constructor.
 */
private fun composeClassesAppOutput(
    classesFilterS: Observable<ClassesFilter>,
    loadClassesDetailsResultS: Observable<LoadClassesDetailsResult>,
    selectedClassDetailsResultS: Observable<LoadFullClassDetailsResult>,
    loadUpcomingClassesDetailsResultS: Observable<LoadFullClassesDetailsResult>,
    loadParticipantsOfClassesResultS: Observable<LoadClassesParticipantsResult>,
    loadClassesToRateResults: Observable<LoadClassesToRateResult>,
    fetchBookingDataResultS: Observable<FetchBookingDataResult>,
    fetchClassesRatingsResultS: Observable<FetchClassesRatingsResult>,
    failureS: Observable<Failure>,
    bookingInProgressS: Observable<Boolean>,
    lastBookingResultS: Observable<Optional<FetchClassBookingResult>>,
    bookingS: Observable<List<DbBooking>>,
    isLoadingClassesS: Observable<Boolean>
): ClassesAppOutput {
    val classesListS =
        loadClassesDetailsResultS.ofType<LoadClassesDetailsSuccess>()
            .map { it.list }
            .startWith(emptyList<ClassesDetails>())
            .logAny("classes.classesListS", level = LogLevel.VERBOSE)
            .shareStatesForever()
    // ClassesFilter() is the default until composeClassesFilterS produces its first filter.
    val classesFilterSWithDefault =
        classesFilterS.startWith(ClassesFilter())
            .logAny("classes.classesFilterS", level = LogLevel.VERBOSE)
            .shareStatesForever()

    // Starts empty and holds the last successfully loaded class. A failed reload leaves the
    // previous details in place.
    val selectedClassS =
        selectedClassDetailsResultS
            .ofType<LoadFullClassDetailsSuccess>()
            .map { it.details.optional }
            .startWith(null.optional)
            .shareStatesForever()

    val selectedClassesParticipantsListS =
        loadParticipantsOfClassesResultS
            .ofType<LoadClassesParticipantsSuccess>()
            .map { it.list }
            .startWith(emptyList<DbClassesParticipant>())
            .logAny("classes.selectedClassesParticipantsS", level = LogLevel.VERBOSE)
            .shareStatesForever()

    val classesUpcomingListS =
        loadUpcomingClassesDetailsResultS
            .ofType<LoadFullClassesDetailsSuccess>()
            .map { it.list }
            .startWith(emptyList<FullClassesDetails>())
            .logAny("classes.classesUpcomingS", level = LogLevel.VERBOSE)
            .shareStatesForever()

    val classesToRateListS =
        loadClassesToRateResults.ofType<LoadClassesToRateSuccess>()
            .map { it.list }
            .startWith(emptyList<DbClassesVisit>())
            .shareStatesForever()
    // Emits Unit for every successful booking-data or ratings fetch, without their contents.
    val fetchedDataS =
        Observable.merge(
            fetchBookingDataResultS.ofType<FetchBookingDataSuccess>(),
            fetchClassesRatingsResultS.ofType<FetchClassesRatingsSuccess>()
        ).map { }
    return ClassesAppOutput(
        classesListS,
        classesFilterSWithDefault,
        selectedClassS,
        selectedClassesParticipantsListS,
        classesUpcomingListS,
        classesToRateListS,
        fetchedDataS,
        failureS,
        bookingInProgressS,
        lastBookingResultS,
        bookingS,
        isLoadingClassesS
    )
}
