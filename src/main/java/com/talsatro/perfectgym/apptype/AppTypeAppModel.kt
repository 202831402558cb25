package com.talsatro.perfectgym.apptype

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.AppTypeAppOutput
import io.reactivex.Observable

data class AppTypeAppModelOutput(val output: AppTypeAppOutput)

/**
 * The build without a white label is the universal app, serving every gym.
 */
fun appTypeAppModel(): AppTypeAppModelOutput =
    AppTypeAppModelOutput(AppTypeAppOutput(Observable.just(DI.config.whiteLabelId == null)))
