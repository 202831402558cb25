package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * What the classes app model shows the screens: the classes list and its filter, the class the
 * user looks at, upcoming classes, classes to rate, bookings and their progress.
 */
data class ClassesAppOutput(
    val currentListS: Observable<List<ClassesDetails>>,
    val currentFilterS: Observable<ClassesFilter>,
    val selectedClassS: Observable<Optional<FullClassesDetails>>,
    val selectedClassesParticipantsS: Observable<List<DbClassesParticipant>>,
    val upcomingS: Observable<List<FullClassesDetails>>,
    val classesToRateS: Observable<List<DbClassesVisit>>,
    val dbChangeS: Observable<Unit>,
    val failureS: Observable<Failure>,
    val bookingInProgressS: Observable<Boolean>,
    val lastBookingResultS: Observable<Optional<FetchClassBookingResult>>,
    val bookingsS: Observable<List<DbBooking>>,
    val isLoadingClassesS: Observable<Boolean>
)

data class TrainersAppOutput(
    val selectedTrainerS: Observable<Optional<DbTrainer>>,
    /**
     * The ids of the user's favourite trainers.
     */
    val favouriteTrainersS: Observable<Set<Long>>,
    val dbChangeS: Observable<Unit>
)

/**
 * The state of the data sync: whether login data is being fetched, every fetch result and each
 * change it made to the database.
 */
data class DataAppOutput(
    val loginInProgressS: Observable<Boolean>,
    val refreshDataResultS: Observable<FetchDataResult>,
    val dbChangesS: Observable<Unit>
)

data class DataAppModelOutput(val dataAppOutput: DataAppOutput, val appCommandS: Observable<AppCommand>)
