/*
 * Turns the app's clubs, classes and trainers streams into the state of the club details screen,
 * and maps that screen's events into app events. The wrapper picks the streams out of the app
 * model output. The inner function keeps the loaded details only while they match the chosen club
 * id, derives today's hours and the trainers from that club, and combines them with who is in and
 * the progress flags. Each event is sent out with the chosen club id.
 */
package com.talsatro.perfectgym.clubs.details

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.combineLatest
import com.talsatro.perfectgym.util.displayName
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import org.threeten.bp.Instant

fun clubDetailsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ClubDetailsUi.Event>
): Pair<Observable<ClubDetailsUi.State>, Observable<AppEvent>> =
    clubDetailsModelImpl(
        eventS,
        appModelOutput.clubs.selectedClubIdS,
        appModelOutput.clubs.selectedClubDetailsS,
        appModelOutput.clubs.peopleInClubsS,
        appModelOutput.classes.currentListS,
        appModelOutput.trainers.favouriteTrainersS,
        appModelOutput.currentTimeTenMinutesS,
        appModelOutput.clubs.isLoadingS,
        appModelOutput.clubs.favouriteInProgressS
    )

/**
 * The club the user chose: its details, today's opening hours, who is in, and the trainers of its
 * classes in the classes list; a class type opens the club's classes of that type. Details of a
 * club chosen before are not shown while the chosen one loads.
 */
@Suppress("LongParameterList")
fun clubDetailsModelImpl(
    eventS: Observable<ClubDetailsUi.Event>,
    selectedClubIdS: Observable<Long>,
    selectedClubS: Observable<Optional<ClubDetails>>,
    peopleInClubsS: Observable<kotlin.collections.Map<Long, Long>>,
    classesS: Observable<List<ClassesDetails>>,
    favouriteTrainersS: Observable<Set<Long>>,
    currentTimeS: Observable<Instant>,
    isLoadingS: Observable<Boolean>,
    favouriteInProgressS: Observable<Boolean>
): Pair<Observable<ClubDetailsUi.State>, Observable<AppEvent>> {
    // Details whose id is not the chosen id become empty. For example, with club 7 chosen while
    // club 3's details are still the latest loaded, this gives Optional(null) until the details of
    // club 7 arrive.
    val clubS = Observables.combineLatest(selectedClubIdS, selectedClubS) { id, club -> Optional(club.value?.takeIf { it.id == id }) }
    // Only the first stream of the pair that the opening hours model returns is used.
    val openingHoursS = openingHoursModelImpl(clubS).first
    // This also runs again on every time tick, so the shown hours follow a change of day or of
    // exception. With no club it gives an empty string.
    val todayS = Observables.combineLatest(clubS, openingHoursS, currentTimeS) { club, hours, now ->
        club.value?.let { todayOpeningHours(it, hours, now) }.orEmpty()
    }
    val trainersS = Observables.combineLatest(clubS, classesS, favouriteTrainersS) { club, classes, favourites ->
        classes.filter { it.clubId == club.value?.id }.toTrainers(favourites)
    }
    // The inner combine builds a triple of the club, today's hours and the number of people in it.
    // The count is null when there is no club or the map has no entry for it. The outer combine
    // adds the trainers and the two progress flags.
    val stateS = combineLatest(
        Observables.combineLatest(clubS, todayS, peopleInClubsS) { club, today, people -> Triple(club.value, today, club.value?.let { people[it.id] }) },
        trainersS,
        isLoadingS,
        favouriteInProgressS
    ).map { (club, trainers, isLoading, isFavouriteInProgress) ->
        ClubDetailsUi.State(club.first, club.second, club.third, trainers, isLoading, isFavouriteInProgress)
    }
    // withLatestFrom drops events that come before any club id has been chosen. Each event becomes
    // one or two app events.
    val appEventS = eventS.withLatestFrom(selectedClubIdS) { event, clubId -> event to clubId }
        .flatMapIterable<AppEvent> { (event, clubId) ->
            when (event) {
                is ClubDetailsUi.Event.ChoosePhoto ->
                    listOf(AppEvent.User.Clubs.ChoosePhoto(event.index), AppEvent.User.ChooseScreen(Screen.FULLSCREEN_PHOTO))
                is ClubDetailsUi.Event.ChooseClassType -> listOf(AppEvent.User.Classes.ChooseClubClasses(event.tag, clubId))
                is ClubDetailsUi.Event.ChooseTrainer -> listOf(AppEvent.User.Trainers.ChooseTrainerDetails(event.trainerId))
                is ClubDetailsUi.Event.OpenUrl -> listOf(AppEvent.User.Clubs.OpenUrl(event.url))
                ClubDetailsUi.Event.ChooseOpeningHours -> listOf(AppEvent.User.ChooseScreen(Screen.OPENING_HOURS))
                // The toggle carries the chosen id. The clubs app model then removes the club if
                // it is already a favourite, and adds it otherwise.
                ClubDetailsUi.Event.ToggleFavourite -> listOf(AppEvent.User.Clubs.ToggleFavourite(clubId))
                ClubDetailsUi.Event.Refresh -> listOf(AppEvent.User.Refresh(DataType.Clubs))
            }
        }
    return stateS to appEventS
}

/**
 * The club's hours for [now] as the opening hours screen shows them: those of an exception that
 * takes in [now], else those of the weekday.
 */
fun todayOpeningHours(club: ClubDetails, hours: OpeningHours.State, now: Instant): String {
    // The first exception whose range contains now wins, with both ends included.
    val exception = club.openingHoursExceptions.firstOrNull { now in it.dateFrom.toInstant()..it.dateUntil.toInstant() }
    val weekDay = now.toLocalDateTime().dayOfWeek.displayName
    // The exception's hours are found in the hours state by its start instant. With no exception,
    // or no match, the weekday's hours are used, and an empty string if neither exists.
    return (exception?.let { hours.exceptions.firstOrNull { item -> item.dateFrom == it.dateFrom.toInstant() } }?.hours
        ?: hours.openingHours.firstOrNull { it.weekDay == weekDay }?.hours).orEmpty()
}

/**
 * The trainers who lead the classes, once each.
 */
private fun List<ClassesDetails>.toTrainers(favouriteIds: Set<Long>): List<TrainerItem> =
    filter { it.trainerId != null }
        .distinctBy { it.trainerId }
        .map { TrainerItem(it.trainerId!!, it.trainerName.orEmpty(), it.trainerPhotoUrl, "", it.trainerId in favouriteIds) }
