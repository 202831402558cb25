package com.talsatro.perfectgym.trainers.details

import com.talsatro.perfectgym.data.DbTrainer

/**
 * The trainer the user chose: photo, name, position and description.
 */
interface TrainerDetails {

    data class State(val trainer: DbTrainer? = null)

    sealed class Event
}
