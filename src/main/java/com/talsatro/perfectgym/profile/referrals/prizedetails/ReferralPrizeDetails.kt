package com.talsatro.perfectgym.profile.referrals.prizedetails

import com.talsatro.perfectgym.data.DbReferralsPrize

interface ReferralPrizeDetails {

    /**
     * prize: the prize chosen, null until it is known.
     */
    data class State(val prize: DbReferralsPrize? = null)

    /**
     * The screen only shows the prize.
     */
    sealed class Event
}
