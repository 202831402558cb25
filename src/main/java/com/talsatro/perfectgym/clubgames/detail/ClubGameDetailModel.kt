/*
 * Maps the selected game detail to screen state and emits no app events, since the screen sends
 * none.
 */
package com.talsatro.perfectgym.clubgames.detail

import com.talsatro.perfectgym.clubgames.pointsText
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.GameDetail
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

fun clubGameDetailModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Unit>): Pair<Observable<ClubGameDetail.State>, Observable<AppEvent>> =
    clubGameDetailModelImpl(appModelOutput.clubGames.selectedGameDetailS)

/**
 * A missing detail gives the default State with all fields empty, so the screen clears instead of
 * keeping old text. Points go through pointsText.
 */
fun clubGameDetailModelImpl(detailS: Observable<Optional<GameDetail>>): Pair<Observable<ClubGameDetail.State>, Observable<AppEvent>> =
    detailS.map { (detail) ->
        detail?.run { ClubGameDetail.State(name, content, pointsText(points), trackingServices) } ?: ClubGameDetail.State()
    } to Observable.empty()
