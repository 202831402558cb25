/*
 * Maps a zipped array of three lists into one AllData of trainer data.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbTrainer
import com.talsatro.perfectgym.data.DbTrainerClub

import io.reactivex.functions.Function

internal object TrainersAllDataMapper : Function<Array<Any>, AllData> {
    /**
     * Index 0 must be favourites, 1 trainers and 2 clubs, and the casts are unchecked.
     */
    override fun apply(it: Array<Any>) = AllData(
            favouriteTrainers = it[0] as List<DbFavouriteTrainer>,
            trainers = it[1] as List<DbTrainer>,
            trainerClubs = it[2] as List<DbTrainerClub>)
}
