/*
 * Result types for reading one trainer or the favourite trainers from the database, and for the
 * API call that adds or removes a favourite. The loads are DbResults. The favourite change is a
 * CallResult, so its failure is a plain Failure and not a DbFailure.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.DbTrainer

sealed interface LoadTrainerResult : DbResult

data class LoadTrainerSuccess(val trainer: DbTrainer) : LoadTrainerResult, DbSuccess

data class LoadTrainerFailure(override val message: String?, override val throwable: Throwable?) : LoadTrainerResult, DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

sealed interface LoadFavouriteTrainersResult : DbResult

/**
 * Keeps only the ids of the favourite trainers, which is what the screens match trainers against.
 */
class LoadFavouriteTrainersSuccess(favourites: List<DbFavouriteTrainer>) : LoadFavouriteTrainersResult, DbSuccess {
    /**
     * The list is computed once, when the object is built. Favourites with trainerId 3 and 7 give
     * [3, 7], in list order, and duplicates are kept. This is not a data class, so two instances
     * holding the same ids are not equal.
     */
    val favouriteTrainers: List<Long> = favourites.map { it.trainerId }
}

data class LoadFavouriteTrainersFailure(override val message: String?, override val throwable: Throwable?) : LoadFavouriteTrainersResult, DbFailure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}

/**
 * Adding a trainer to the favourites or removing one.
 */
sealed interface ChangeFavouriteSettingsResult : CallResult

data class ChangeFavouriteSettingsSuccess(val response: EmptyResponse) : ChangeFavouriteSettingsResult, CallSuccess

data class ChangeFavouriteSettingsFailure(override val message: String?, override val throwable: Throwable?) : ChangeFavouriteSettingsResult, Failure {
    constructor(throwable: Throwable?) : this(throwable?.message, throwable)
}
