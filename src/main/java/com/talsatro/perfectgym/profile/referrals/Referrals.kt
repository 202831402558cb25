/*
 * Contract between the referrals screen and its model. The state carries the chosen tab, the
 * programme's rules and prizes, and a loading flag; the events are the user's actions.
 */
package com.talsatro.perfectgym.profile.referrals

import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule

interface Referrals {

    /**
     * Order matters here, because the screen maps a tab's position to values() by index: RULES
     * must stay first and PRIZES second.
     */
    enum class Tab { RULES, PRIZES }

    data class State(
        val tab: Tab = Tab.RULES,
        val rules: List<DbReferralsRule> = emptyList(),
        val prizes: List<DbReferralsPrize> = emptyList(),
        val isLoading: Boolean = false
    )

    sealed class Event {
        data class ChoosePrize(val prizeId: Long) : Event()
        data class ChooseTab(val tab: Tab) : Event()
        object Refresh : Event()
        object Send : Event()
    }
}
