/*
 * Turns the classes screen's events and the app-wide data streams into one stream of Classes.State
 * and one stream of AppEvent. The class list is narrowed in three stages: by clubs available to
 * the selected company, by the favourite clubs, trainers and classes the user has enabled, and by
 * the typed query. A start-booking or start-unbooking request first goes out as an app event
 * naming the class. Once chosenClassesDetails carries that class, the request becomes a
 * BookingFlow event for bookingFlowModel. The flow's summary states are then held back or passed
 * on so that a successful summary follows a screen refresh, and may be followed by the reminder
 * dialog.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.account.mapToSelectedCompanyId
import com.talsatro.perfectgym.appresult.FetchClassBookingFailure
import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.appresult.FetchClassBookingSuccess
import com.talsatro.perfectgym.classes.booking.BookingFlow
import com.talsatro.perfectgym.classes.booking.bookingFlowModel
import com.talsatro.perfectgym.clubs.filterAvailable
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.isGuestS
import com.talsatro.perfectgym.navigation.shouldFilterByFavourites
import com.talsatro.perfectgym.navigation.shouldFilterByMembership
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.afterEachOneInOrderS
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.or
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDateTime

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import io.reactivex.functions.Function7
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.Instant

/**
 * Takes every input stream from appModelOutput and hands it to the overload below, which falls
 * back to its default computation scheduler.
 */
fun classesModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<Classes.Event>
): Pair<Observable<Classes.State>, Observable<AppEvent>> =
    classesModelImpl(
        eventS = eventS,
        currentTimeS = appModelOutput.currentTimeTenMinutesS,
        clubsListS = appModelOutput.clubs.currentFullListS,
        classesListS = appModelOutput.classes.currentListS,
        classesFilterS = appModelOutput.classes.currentFilterS,
        chosenClassesDetails = appModelOutput.classes.selectedClassS,
        moduleS = appModelOutput.moduleS,
        isUserAGuestS = appModelOutput.account.isGuestS(),
        remoteAccountS = appModelOutput.account.activeRemoteAccountsS,
        isBusyS = appModelOutput.isBusyS,
        bookingInProgressS = appModelOutput.classes.bookingInProgressS,
        isLoadingClassesS = appModelOutput.classes.isLoadingClassesS,
        lastBookingResultS = appModelOutput.classes.lastBookingResultS,
        bookingsS = appModelOutput.classes.bookingsS,
        classReminderDialogSettingsS = appModelOutput.settings.classReminderDialogSettingsS,
        favouritesSettingsS = appModelOutput.favourites.settingsS,
        favouriteClubsIdS = appModelOutput.clubs.favouriteClubS,
        favouriteTrainersIdS = appModelOutput.trainers.favouriteTrainersS
    )

/**
 * Only afterEachOneInOrderS for the reminder dialog receives the scheduler parameter; every other
 * operator runs on whatever thread its sources emit on.
 */
fun classesModelImpl(
    eventS: Observable<Classes.Event>,
    currentTimeS: Observable<Instant>,
    clubsListS: Observable<List<DbClub>>,
    classesListS: Observable<List<ClassesDetails>>,
    classesFilterS: Observable<ClassesFilter>,
    chosenClassesDetails: Observable<Optional<FullClassesDetails>>,
    moduleS: Observable<Module>,
    isUserAGuestS: Observable<Boolean>,
    remoteAccountS: Observable<List<RemoteAccountDetails>>,
    isBusyS: Observable<Boolean>,
    bookingInProgressS: Observable<Boolean>,
    isLoadingClassesS: Observable<Boolean>,
    lastBookingResultS: Observable<Optional<FetchClassBookingResult>>,
    bookingsS: Observable<List<DbBooking>>,
    classReminderDialogSettingsS: Observable<DbClassReminderDialogSettings>,
    favouritesSettingsS: Observable<DbFavouritesSettings>,
    favouriteClubsIdS: Observable<Set<Long>>,
    favouriteTrainersIdS: Observable<Set<Long>>,
    scheduler: Scheduler = Schedulers.computation()
): Pair<Observable<Classes.State>, Observable<AppEvent>> {
    // Feeds the club filter below, which keeps only the clubs available for the selected company,
    // or for none when the Optional is empty.
    val selectedCompanyIdS = remoteAccountS.mapToSelectedCompanyId()
    // distinctUntilChanged drops an id list equal to the previous one, so a club refresh with the
    // same result does not rerun the class filtering or the hasFilters check.
    val availableClubIdS = Observable.combineLatest(
        clubsListS,
        selectedCompanyIdS,
        BiFunction<List<DbClub>, Optional<Long>, List<Long>> { clubs, selectedCompanyId ->
            clubs.filterAvailable(selectedCompanyId.value).map { club -> club.id }
        }
    ).doOnNext { log("ptsz CM availableClubS ${it.size}") }
        .distinctUntilChanged()
    // When shouldFilterByMembership emits false, the list passes through whole, and available club
    // ids are not consulted.
    val classesFilteredByClubsS = classesListS
        .filterClassesByClubs(availableClubIdS, moduleS.shouldFilterByMembership())
        .doOnNext { log("ptsz CM classesFilteredByClubsS ${it.size}") }
    val classesByClubsS = classesFilteredByClubsS.shareStatesForever()
    // startWith gives an empty query at once, so classesS can emit the full list before the user
    // types anything.
    val queryS = eventS.ofType<Classes.Event.ChangeQuery>()
        .map { it.query.optional }
        .startWith(null.optional)
    // Favourites narrowing runs on the club-filtered list, so a class must pass both stages before
    // the query is applied.
    val classesFilteredByFavouritesS = filterClassesByFavourites(
        classesByClubsS, moduleS.shouldFilterByFavourites(), favouritesSettingsS, favouriteClubsIdS, favouriteTrainersIdS
    )
        .shareStatesForever()
    // Any change in the favourites-filtered list or in the query recomputes the visible list; the
    // query text itself is kept in no state.
    val classesS = Observable.combineLatest(
        classesFilteredByFavouritesS, queryS,
        BiFunction<List<ClassesDetails>, Optional<String>, List<ClassesDetails>> { classes, query ->
            classes.filteredByQuery(query.value)
        }
    ).doOnNext { log("ptsz CM classesS ${it.size}") }
        .shareStatesForever()
    // For booking
    val sharedStartBookingEventIdS =
        eventS.ofType<Classes.Event.StartBooking>().map { it.classesId }.shareEventsForever()
    // A start request and an unbook request both produce the same ChooseClassesDetailsForBooking
    // app event, carrying only the class id.
    val chooseClassesIdForBookingFlowS =
        Observable.merge(sharedStartBookingEventIdS, eventS.ofType<Classes.Event.StartUnbooking>()
            .map { it.classesId })
            .map { AppEvent.User.Classes.ChooseClassesDetailsForBooking(it) }
            .shareEventsForever()
    // Waits for chosenClassesDetails after the request and compares its id with the latest
    // requested id. Example: a request for id 7 while details for id 3 are still selected passes
    // nothing until details with id 7 arrive.
    val startBookingEventS =
        afterEachOneInOrderS(sharedStartBookingEventIdS, chosenClassesDetails)
            .mapToLatestFrom(sharedStartBookingEventIdS)
            .pairWithLatestFrom(chosenClassesDetails)
            .filter { it.first == it.second.value?.id }
            .map { it.second.value!! }
            .map { BookingFlow.Event.StartBooking(it) }
            .shareEventsForever()
    // Mirrors startBookingEventS for unbooking, but reads the StartUnbooking ids straight from
    // eventS rather than from a shared stream.
    val startUnbookingEventS =
        afterEachOneInOrderS(eventS.ofType<Classes.Event.StartUnbooking>()
            .map { it.classesId }, chosenClassesDetails)
            .mapToLatestFrom(eventS.ofType<Classes.Event.StartUnbooking>()
            .map { it.classesId })
            .pairWithLatestFrom(chosenClassesDetails)
            .filter { it.first == it.second.value?.id }
            .map { it.second.value!! }
            .map { BookingFlow.Event.StartUnbooking(it) }
            .shareEventsForever()
    // Carries no data; only the moment a reload finished matters for the summary gating below.
    val screenRefreshedS =
        eventS
            .ofType<Classes.Event.ReloadClassesFinished>()
            .map { }
            .shareEventsForever()
    // Confirm answers, starts and unbooks all reach bookingFlowModel through this single merged
    // stream.
    val bookingFlowEventsS =
        Observable.merge(
                eventS
                    .ofType<Classes.Event.BookingAnswer>()
                    .map { BookingFlow.Event.Answer(it.confirm) }
                    .shareEventsForever(),
                startBookingEventS,
                startUnbookingEventS
            )
            .shareEventsForever()
    // Connected before the booking flow, so a confirmation reaches it before the booking that it
    // starts can succeed, however fast the answer comes.
    val closeBookingDialogS = bookingFlowEventsS
        .ofType<BookingFlow.Event.Answer>()
        .filter { it.confirm }
        .shareEventsForever()
    // bookingFlowModel returns its own state stream and the app events it wants sent; the latter
    // are merged into the returned events.
    val (bookingFlowState, bookingFlowStateAppEvent) =
        bookingFlowModel(
            eventS = bookingFlowEventsS,
            isUserAGuestS = isUserAGuestS,
            bookingInProgressS = bookingInProgressS,
            lastBookingResultS = lastBookingResultS,
            bookingsS = bookingsS
        )
    val refreshClassesEventS = eventS.ofType<Classes.Event.RefreshClasses>()
    // Each RefreshClasses event fans out into three data types (classes, clubs, trainers), each
    // mapped to its own result event.
    val refreshDataEvent = refreshClassesEventS
        .flatMap { Observable.just(DataType.Classes, DataType.Clubs, DataType.Trainers) }
        .map { it.toClassesRefreshResult() }
    // The screen counts as busy while either the app or the class loading is busy.
    val isBusyOrLoadingClassesS = isBusyS.or(isLoadingClassesS).shareStatesForever()
    // Recomputed whenever the filter, the available club ids or the favourites settings change.
    val hasFiltersS = Observable.combineLatest(classesFilterS, availableClubIdS, favouritesSettingsS,
        Function3 { t1: ClassesFilter, t2: List<Long>, t3: DbFavouritesSettings ->
            hasFilters(t1, t2, t3)
        })
    // Uses the latest module at the moment of the choice; a choice made before moduleS has emitted
    // is dropped by withLatestFrom.
    val chooseDetailsAppEvent = eventS.ofType<Classes.Event.ChooseDetails>()
        .withLatestFrom(moduleS, BiFunction<Classes.Event.ChooseDetails, Module, AppEvent> { chooseDetailsEvent, module -> chooseDetailsEvent.createChooseDetailsAppEvent(module) })
    // Only start and unbook events remain here, so each one marks the beginning of a new booking
    // flow.
    val nonAnswerFlowEventS = bookingFlowEventsS.filter { it !is BookingFlow.Event.Answer }
    val nonSummaryStateS = bookingFlowState.filter { it !is BookingFlow.State.Summary }
    val summaryStateS = bookingFlowState.ofType<BookingFlow.State.Summary>()
    // Successes and failures are split because only successes wait for a refresh; failures go
    // straight to the screen.
    val summarySuccessS = summaryStateS.filter { it.result is FetchClassBookingSuccess }
        .shareEventsForever()
    val summaryFailuresS = summaryStateS.filter { it.result is FetchClassBookingFailure }
        .shareEventsForever()
    // Emits once the screen has been refreshed after a booking flow event
    val screenRefreshAfterBookingStartedS =
        nonAnswerFlowEventS.map { false }.mergeWith(screenRefreshedS.map { true })
            .startWith(true)
            .distinctUntilChanged()
            .filter { it }
            .map { }
    // Emits a present value after a refresh and an empty value when a new flow starts, so its
    // latest value tells whether the current flow has been refreshed.
    val summaryAfterScreenRefreshS =
        screenRefreshAfterBookingStartedS
            .map { it.optional }
            .mergeWith(nonAnswerFlowEventS.map { null.optional })
    // Passes a success only when the latest value above is present, i.e. the refresh came before
    // the success.
    val summarySuccessOnRefreshS =
        summarySuccessS.mapToLatestFrom(summaryAfterScreenRefreshS)
            .filterNotNull()
    // Successful summary is shown only after the screen refresh
    val summarySuccessAfterRefreshOptionalS =
        Observable.mergeArray(
            summarySuccessS.map { false },
            screenRefreshAfterBookingStartedS.map { true },
            summarySuccessOnRefreshS.map { true }
        )
            .startWith(true)
            .distinctUntilChanged()
            .filter { it }
            .mapToLatestFrom(summarySuccessS)
            .map { it.optional }
            .mergeWith(nonAnswerFlowEventS.map { null.optional })
            .distinctUntilChanged()
    // Keeps only present values; the empty value on a new flow resets distinctUntilChanged so that
    // a later identical success can be shown again.
    val summarySuccessAfterRefreshS = summarySuccessAfterRefreshOptionalS.filterNotNull()
    // Non-summary flow states and failure summaries pass untouched; a success summary arrives here
    // only after the refresh gate has opened.
    val bookingFlowStateSummaryAfterRefreshS =
        Observable.mergeArray(nonSummaryStateS, summarySuccessAfterRefreshS, summaryFailuresS)
    val openReminderSettingS = eventS.ofType<Classes.Event.OpenClassReminderSettings>()
        .map { it.toReminderSettingsEvent() }
    // Only successes whose result has signedUp set count as a booking for the reminder dialog.
    val bookingSuccessS =
        summarySuccessS
            .map { (it.result as? FetchClassBookingSuccess).optional }
            .filterNotNull()
            .filter { it.signedUp }
            .map { }
    // The reminder dialog needs a signed-up success and a confirming answer, in that order. It
    // also needs showReminderDialog on the current reminder settings to allow it.
    val showClassReminderDialogS =
        afterEachOneInOrderS(bookingSuccessS, closeBookingDialogS, scheduler = scheduler)
            .filterByOther(classReminderDialogSettingsS) { it.showReminderDialog }
    // Hiding the dialog and opening reminder settings both close it and both trigger a settings
    // update.
    val hideClassReminderDialogS =
        eventS.ofType<Classes.Event.HideClassReminderDialog>()
    val closeReminderDialogEventS = Observable.merge(hideClassReminderDialogS, openReminderSettingS)
    // startWith(false) keeps the dialog hidden at first and lets the state combine before any
    // booking.
    val showHideReminderDialogS = Observable.merge(
        showClassReminderDialogS.map { true },
        closeReminderDialogEventS.map { false }
    )
        .startWith(false)
    // Each closing event, whether hide or open settings, yields one settings update app event.
    val updateClassReminderSettings = closeReminderDialogEventS.map { it.updateClassReminderSettings() }
    val chooseClassesFilterEventS = eventS.ofType<Classes.Event.ChooseClassesFilter>()

    // combineLatest emits nothing until all seven sources have emitted, so no state appears before
    // bookingFlowStateSummaryAfterRefreshS delivers a first flow state. The date shown comes from
    // currentTimeS converted to a local date.
    val state =
        Observable.combineLatest(
            isBusyOrLoadingClassesS,
            classesFilterS,
            classesS,
            currentTimeS,
            hasFiltersS,
            bookingFlowStateSummaryAfterRefreshS,
            showHideReminderDialogS,
            Function7 { isBusy: Boolean, filter: ClassesFilter, classes: List<ClassesDetails>, currentTime: Instant,
                        hasFilters: Boolean, bookingFlowState: BookingFlow.State, isReminderDialogVisible: Boolean ->
                Classes.State(
                    isBusy,
                    filter.tag,
                    classes,
                    currentTime.toLocalDateTime().toLocalDate(),
                    hasFilters,
                    bookingFlowState,
                    isReminderDialogVisible
                )
            })
    // Only this merged stream carries outgoing app events; the screen state stream carries none.
    val event = Observable.mergeArray(
        bookingFlowStateAppEvent,
        refreshDataEvent,
        chooseDetailsAppEvent,
        chooseClassesIdForBookingFlowS,
        chooseClassesFilterEventS.map { it.toChooseClassesFilterAppEvent() },
        openReminderSettingS,
        updateClassReminderSettings
    )
    return state to event
}

/**
 * The classes module asks for the details of one class; any other module asks for the details of
 * the class type with the same id.
 */
private fun Classes.Event.ChooseDetails.createChooseDetailsAppEvent(module: Module) =
    if (module == Module.CLASSES) {
        AppEvent.User.Classes.ChooseClassesDetails(details.id)
    } else {
        AppEvent.User.Classes.ChooseClassesOfTypeDetails(details.id)
    }

/**
 * Class lists, available club ids and the flag are combined, so a change in any of them refilters
 * the whole list by clubId.
 */
private fun Observable<List<ClassesDetails>>.filterClassesByClubs(
    availableClubIds: Observable<List<Long>>,
    shouldFilterS: Observable<Boolean>
): Observable<List<ClassesDetails>> =
    Observable.combineLatest(
        this,
        availableClubIds,
        shouldFilterS,
        Function3 { classes: List<ClassesDetails>, availableClubIds: List<Long>, shouldFilter: Boolean ->
            if (shouldFilter) classes.filter { availableClubIds.contains(it.clubId) } else classes
        })

/**
 * Each enabled favourites switch narrows the list further, and a disabled switch lets every class
 * through that stage. Example: with only clubs enabled and favourite clubs {5}, only classes whose
 * clubId is 5 remain.
 */
fun filterClassesByFavourites(
    classesListS: Observable<List<ClassesDetails>>,
    shouldFilterS: Observable<Boolean>,
    favouritesSettingsS: Observable<DbFavouritesSettings>,
    favouriteClubsIdS: Observable<Set<Long>>,
    favouriteTrainersIdS: Observable<Set<Long>>
): Observable<List<ClassesDetails>> =
    Observable.combineLatest(
        classesListS,
        shouldFilterS,
        favouritesSettingsS,
        favouriteClubsIdS,
        favouriteTrainersIdS,
        Function5 { classes: List<ClassesDetails>, shouldFilter: Boolean, settings: DbFavouritesSettings,
                    favouriteClubsId: Set<Long>, favouriteTrainersId: Set<Long> ->
            if (shouldFilter) {
                // Applying all three filters in sequence means a class must match every enabled
                // favourites kind, not just one of them.
                classes
                    .filter { !settings.isFavouriteClubsEnabled || favouriteClubsId.contains(it.clubId) }
                    .filter { !settings.isFavouriteTrainersEnabled || favouriteTrainersId.contains(it.trainerId) }
                    .filter { !settings.isFavouriteClassesEnabled || it.isFavourite }
            } else {
                // When filtering is off, the settings and favourite ids still take part in
                // combineLatest, so the list waits until each has emitted once.
                classes
            }
        })

/**
 * A null, empty or whitespace-only query returns the list unchanged; otherwise matching is
 * case-insensitive in the locale provided by DI.
 */
@Suppress("DEPRECATION")
private fun List<ClassesDetails>.filteredByQuery(query: String?) =
    if (query.isNullOrBlank()) {
        this
    } else {
        // Both the query and each name are lower-cased with the same locale, so the comparison
        // does not depend on the letter case typed.
        val locale = DI.provideLocale()
        val lowerCaseQuery = query.toLowerCase(locale)
        filter {
            val lowerCaseName = it.name.toLowerCase(locale)
            val trainerNameContainsQuery =
                it.trainerName?.toLowerCase(locale)?.contains(lowerCaseQuery)
            // A class without a trainer name matches on its own name only. Example: query "Yo"
            // matches a class named "Morning yoga" whatever its trainer.
            lowerCaseName.contains(lowerCaseQuery) || trainerNameContainsQuery ?: false
        }
    }

/**
 * True if at least one of the three favourites switches is on.
 */
private fun DbFavouritesSettings.isTurnedOn() =
    isFavouriteClassesEnabled
        || isFavouriteClubsEnabled
        || isFavouriteTrainersEnabled

/**
 * Elvis binds tighter than ||, so a null club selection counts as no club filter, but favourites
 * can still make this true. Example: available clubs [1,2,3] with selected [1,2] gives containsAll
 * false, hence true.
 */
private fun hasFilters(
    classesFilter: ClassesFilter,
    availableClubIds: List<Long>,
    favouritesSettings: DbFavouritesSettings
) =
    classesFilter.selectedClubsIds?.containsAll(availableClubIds)?.not() ?: false
        || favouritesSettings.isTurnedOn()
