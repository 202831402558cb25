/*
 * Builds the reactive model for a class details screen. Screen events and app data streams go in,
 * and a pair of a screen state stream and an app event stream comes out. The first overload only
 * picks the needed streams out of AppModelOutput. The second splits screen events by type and maps
 * most of them straight to app events. Booking events run through bookingFlowModel, whose Summary
 * states also drive data refreshes and the class reminder dialog.
 */
package com.talsatro.perfectgym.classes.details

import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.appresult.FetchClassBookingSuccess
import com.talsatro.perfectgym.classes.booking.BookingFlow
import com.talsatro.perfectgym.classes.booking.bookingFlowModel
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.data.isClassesRatingEnabled
import com.talsatro.perfectgym.data.isGuestS
import com.talsatro.perfectgym.data.isWhoIsInEnabled
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.afterEachOneInOrderS
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Passes the streams held by appModelOutput to the overload below, leaving the scheduler at its
 * computation default.
 */
fun classesDetailsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ClassesDetails.Event>
): Pair<Observable<ClassesDetails.State>, Observable<AppEvent>> = classesDetailsModelImpl(
    eventS,
    appModelOutput.isBusyS,
    appModelOutput.classes.selectedClassS,
    appModelOutput.classes.selectedClassesParticipantsS,
    appModelOutput.classes.bookingInProgressS,
    appModelOutput.classes.lastBookingResultS,
    appModelOutput.classes.bookingsS,
    appModelOutput.account.isGuestS(),
    appModelOutput.settings.privacySettingsS.filterNotNull(),
    appModelOutput.settings.featureSettingsS,
    appModelOutput.settings.classReminderDialogSettingsS,
    appModelOutput.trainers.favouriteTrainersS
)

/**
 * Within this function the scheduler is used only by afterEachOneInOrderS, which orders reminder
 * dialog triggers.
 */
fun classesDetailsModelImpl(
    eventS: Observable<ClassesDetails.Event>,
    isAppBusyS: Observable<Boolean>,
    selectedClassesS: Observable<Optional<FullClassesDetails>>,
    classesParticipantsS: Observable<List<DbClassesParticipant>>,
    bookingInProgressS: Observable<Boolean>,
    lastBookingResultS: Observable<Optional<FetchClassBookingResult>>,
    bookingsS: Observable<List<DbBooking>>,
    isUserAGuestS: Observable<Boolean>,
    privacySettingsS: Observable<AccountPrivacySettings>,
    featureSettingsS: Observable<List<DbFeatureSetting>>,
    classReminderDialogSettingsS: Observable<DbClassReminderDialogSettings>,
    favouriteTrainersS: Observable<Set<Long>>,
    scheduler: Scheduler = Schedulers.computation()
): Pair<Observable<ClassesDetails.State>, Observable<AppEvent>> {

    val joinStreamEventS = eventS.ofType(ClassesDetails.Event.JoinStream::class.java)
    // Each JoinStream event is paired with the selected class. An empty Optional is dropped, so no
    // streaming link is requested while nothing is selected.
    val joinStreamAppEventS = joinStreamEventS
        .mapToLatestFrom(selectedClassesS)
        .filterNotNull()
        .map { AppEvent.User.Classes.GenerateStreamingLink(it.id) }

    // Booking events wrap a BookingFlow.Event, and that inner event is unwrapped here for
    // bookingFlowModel and the confirm filter below.
    val bookingFlowEventS = eventS.ofType(ClassesDetails.Event.Booking::class.java)
        .map { it.event }
    // Connected before the booking flow, so a confirmation reaches it before the booking that it
    // starts can succeed, however fast the answer comes.
    val closeBookingDialogEventS = bookingFlowEventS
        .ofType(BookingFlow.Event.Answer::class.java)
        .filter { it.confirm }
        .shareEventsForever()
    // The returned state goes into the screen state, and the returned app events join the merged
    // output.
    val (bookingFlowStateS, bookingFlowAppEventS) = bookingFlowModel(
        bookingFlowEventS,
        isUserAGuestS,
        bookingInProgressS,
        lastBookingResultS,
        bookingsS
    )

    val chooseParticipantsEventS = eventS.ofType(ClassesDetails.Event.ChooseParticipants::class.java)
    val chooseParticipantsAppEventS = chooseParticipantsEventS.map { AppEvent.ChooseClassesParticipants }

    // Summary states carry the booking result. They feed both the reminder dialog trigger and the
    // refresh trigger.
    val bookingSummaryStateS = bookingFlowStateS.ofType(BookingFlow.State.Summary::class.java)

    val openPrivacySettingsEventS = eventS.ofType(ClassesDetails.Event.OpenPrivacySettings::class.java)
    val openPrivacySettingsAppEventS = openPrivacySettingsEventS.map { AppEvent.OpenPrivacySettings }

    val openReminderSettingsEventS = eventS.ofType(ClassesDetails.Event.OpenClassReminderSettings::class.java)
    val openReminderSettingsAppEventS = openReminderSettingsEventS.map { AppEvent.OpenClassReminderSettings }

    // startWith(false) lets the profile-hidden flag compute before privacy settings arrive. Until
    // they do, the profile counts as not shown.
    val showUserProfileStateS = privacySettingsS.map { it.showUserProfile }
        .startWith(false)

    val showTrainerDetailsEventS = eventS.ofType(ClassesDetails.Event.ShowTrainerDetails::class.java)
    // A tap gives no event when no class is selected or the class has no trainerId, because the
    // empty Optional is filtered out.
    val chooseTrainerDetailsEventS = showTrainerDetailsEventS.mapToLatestFrom(selectedClassesS)
        .map { it.value?.trainerId.optional }.filterNotNull()
        .map { AppEvent.User.Trainers.ChooseTrainerDetails(it) }
        .shareEventsForever()

    // Only a FetchClassBookingSuccess with signedUp set passes. Other results fail the cast or the
    // filter, and each passing result becomes a Unit signal.
    val bookingSuccessStateS = bookingSummaryStateS.map { (it.result as? FetchClassBookingSuccess).optional }
        .filterNotNull()
        .filter { it.signedUp }
        .map { }

    // The reminder dialog is driven by signed-up bookings and confirmed answers, and is passed on
    // only while the reminder dialog settings have showReminderDialog set.
    val showClassReminderDialogS = afterEachOneInOrderS(bookingSuccessStateS, closeBookingDialogEventS, scheduler)
        .filterByOther(classReminderDialogSettingsS) { it.showReminderDialog }

    // Hiding the dialog explicitly and opening reminder settings both close it. Both paths also
    // emit UpdateClassReminderSettings.
    val hideClassReminderDialogEventS = eventS.ofType(ClassesDetails.Event.HideClassReminderDialog::class.java)

    val reminderDialogClosedEventS = Observable.merge(hideClassReminderDialogEventS, openReminderSettingsAppEventS)

    // The latest emission wins. A show followed by a close leaves false, and the stream starts
    // hidden.
    val isReminderDialogVisibleS = Observable.merge(
        showClassReminderDialogS.map { true },
        reminderDialogClosedEventS.map { false }
    ).startWith(false)

    // Destructures the Optional, so having no selected class counts as not signed up.
    val isSignedUpS = selectedClassesS.map { (selectedClass) -> selectedClass?.isSignedUp ?: false }
    // For example, signed up with showUserProfile false gives true, while not signed up always
    // gives false. Until privacy settings arrive, a signed-up user sees true.
    val notifyProfileHiddenS = Observables.combineLatest(showUserProfileStateS, isSignedUpS)
        .map { (showUserProfile, isSignedUp) -> isSignedUp && !showUserProfile }

    val whoIsInEnabledS = featureSettingsS.map { it.isWhoIsInEnabled() }

    val isClassesRatingEnabledStateS = featureSettingsS.map { it.isClassesRatingEnabled() }

    // A TrainerItem exists only when the class has a trainerId. A missing name or position becomes
    // an empty string, and isFavourite comes from the favourites set.
    val trainerS = Observables.combineLatest(selectedClassesS, favouriteTrainersS) { (selectedClass), favouritesTrainerIds ->
        selectedClass?.trainerId?.let { trainerId ->
            TrainerItem(trainerId,
                selectedClass.trainerName ?: "",
                selectedClass.trainerPhotoUrl,
                selectedClass.trainerPosition ?: "",
                favouritesTrainerIds.contains(trainerId))
        }.optional
    }.shareStatesForever()

    val updateReminderSettingsEventS = reminderDialogClosedEventS.map { AppEvent.UpdateClassReminderSettings }

    val changeIsFavouriteEventS = eventS.ofType(ClassesDetails.Event.ChangeIsFavourite::class.java)
    // Toggles the class type's favourite status, not the single class, and is dropped while
    // nothing is selected.
    val updateIsFavouriteEventS = changeIsFavouriteEventS
        .mapToLatestFrom(selectedClassesS)
        .filterNotNull()
        .map { it.classTypeId }
        .map { classTypeId ->
            AppEvent.User.Classes.ToggleFavouriteClassTypes(classTypeId)
        }
        .shareEventsForever()

    val refreshDetailsEventS = eventS.ofType(ClassesDetails.Event.RefreshDetails::class.java)
    // throttleFirst keeps the first trigger and drops others for 300 ms. For example, triggers at
    // 0, 100 and 350 ms let 0 and 350 through. This merges a booking summary and a manual refresh
    // that arrive close together.
    val refreshTriggerS = Observable.merge(bookingSummaryStateS, refreshDetailsEventS)
        .throttleFirst(300L, TimeUnit.MILLISECONDS)

    // Each trigger fans out into four Refresh events in the order Classes, Clubs, Trainers,
    // AccountSettings.
    val refreshAppEventS = refreshTriggerS
        .flatMap { Observable.just(DataType.Classes, DataType.Clubs, DataType.Trainers, DataType.AccountSettings) }
        .map { AppEvent.User.Refresh(it) }

    // mergeArray keeps no ordering across these sources. Events interleave as they arrive.
    val appEventS = Observable.mergeArray(
        bookingFlowAppEventS,
        chooseParticipantsAppEventS,
        chooseTrainerDetailsEventS,
        joinStreamAppEventS,
        openPrivacySettingsAppEventS,
        openReminderSettingsAppEventS,
        refreshAppEventS,
        updateIsFavouriteEventS,
        updateReminderSettingsEventS
    )

    // Nothing is emitted until each of the nine sources has emitted once. Only the reminder
    // visibility and the profile setting have start values here. The State constructor takes
    // arguments in a different order from the combine list, so both must change together.
    val stateS = Observables.combineLatest(
        isAppBusyS,
        selectedClassesS,
        whoIsInEnabledS,
        classesParticipantsS,
        bookingFlowStateS,
        notifyProfileHiddenS,
        isClassesRatingEnabledStateS,
        isReminderDialogVisibleS,
        trainerS
    ) { isAppBusy, (class_), isWhoIsInEnabled, classParticipants, bookingState, notifyProfileHidden, isClassRatingEnabled, isReminderDialogVisible, (trainer) ->
        ClassesDetails.State(
            isAppBusy,
            class_,
            classParticipants,
            isWhoIsInEnabled,
            bookingState,
            isClassRatingEnabled,
            notifyProfileHidden,
            isReminderDialogVisible,
            trainer
        )
    }

    // The first stream carries screen state and the second carries app events.
    return Pair(stateS, appEventS)
}
