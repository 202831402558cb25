/*
 * Pairs the perfect score output with the commands sent to the app.
 */
package com.talsatro.perfectgym.profile.perfectscore

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.PerfectScoreAppOutput
import io.reactivex.Observable

data class PerfectScoreAppModelOutput(val perfectScoreAppOutput: PerfectScoreAppOutput, val appCommandS: Observable<AppCommand>)
