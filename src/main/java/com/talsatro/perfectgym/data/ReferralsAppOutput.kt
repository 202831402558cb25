package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The member's referrals with the programme's rules and prizes, the prize the member looks at,
 * whether referrals are being fetched or a referral link made, and each change to the database.
 */
data class ReferralsAppOutput(
    val referralsDetailsS: Observable<ReferralsDetails>,
    val selectedPrizeS: Observable<Optional<DbReferralsPrize>>,
    val isLoadingS: Observable<Boolean>,
    val dbChangeS: Observable<Unit>
)
