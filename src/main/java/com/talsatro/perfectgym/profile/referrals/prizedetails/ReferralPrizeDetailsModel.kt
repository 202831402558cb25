/*
 * Feeds the prize details screen from the prize selected in the app model. The screen sends no
 * events, and the model produces no app events.
 */
package com.talsatro.perfectgym.profile.referrals.prizedetails

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * Reads the chosen referral prize from the app model output's referrals part.
 */
fun referralPrizeDetailsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ReferralPrizeDetails.Event>
): Pair<Observable<ReferralPrizeDetails.State>, Observable<AppEvent>> =
    referralPrizeDetailsModelImpl(appModelOutput.referrals.selectedPrizeS)

/**
 * The details of the prize the member chose among the referral prizes.
 */
fun referralPrizeDetailsModelImpl(selectedPrizeS: Observable<Optional<DbReferralsPrize>>): Pair<Observable<ReferralPrizeDetails.State>, Observable<AppEvent>> =
    selectedPrizeS.map { ReferralPrizeDetails.State(it.value) } to Observable.empty()
