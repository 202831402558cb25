/*
 * Pairs the trainers' app output with the commands the trainers model sends to the app.
 */
package com.talsatro.perfectgym.trainers

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.TrainersAppOutput
import io.reactivex.Observable

data class TrainersAppModelOutput(val output: TrainersAppOutput, val appCommandS: Observable<AppCommand>)
