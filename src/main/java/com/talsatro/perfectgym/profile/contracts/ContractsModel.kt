/*
 * Turns the contracts screen's events and the account streams into the screen state and app
 * events. The first overload only picks the account streams and busy flag out of the app output.
 * The second keeps the contracts of the selected membership and builds the payment plans from that
 * membership's company. It also tracks whether the plan dialog is open. A Buy event reads the
 * latest plans: with exactly one it buys that plan at once, and with several it opens the dialog.
 * A later ChoosePlan then buys the picked plan.
 */
package com.talsatro.perfectgym.profile.contracts

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

fun contractsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Contracts.Event>): Pair<Observable<Contracts.State>, Observable<AppEvent>> =
    with(appModelOutput.account) { contractsModelImpl(remoteAccountContractsS, selectedRemoteAccountS, appModelOutput.isBusyS, eventS) }

/**
 * The contracts of the selected membership; choosing one opens its details, pulling refreshes the
 * member's data. Buying takes a payment plan of the membership's company: its only one, or the one
 * the member picks in a dialog.
 */
fun contractsModelImpl(
    contractsS: Observable<List<RemoteAccountContract>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    isLoadingS: Observable<Boolean>,
    eventS: Observable<Contracts.Event>
): Pair<Observable<Contracts.State>, Observable<AppEvent>> {
    // The Optional is destructured to its value, so no selected membership gives no plans. A
    // plan's label joins its name, value and currency, as "Gold, 39.90 EUR".
    val plansS = selectedRemoteAccountS.map { (account) ->
        account?.companyPaymentPlans.orEmpty().map { Contracts.Item(it.id, "${it.name}, ${it.value} ${it.currencyIso}") }
    }
    // withLatestFrom drops a Buy that comes before plansS has emitted anything. Each Buy carries
    // the whole plan list to both the dialog flag and the direct purchase below.
    val buyS = eventS.ofType<Contracts.Event.Buy>().withLatestFrom(plansS) { _, plans -> plans }
    // Only a Buy with more than one plan opens the dialog; picking a plan or cancelling closes it.
    // The startWith lets the state stream emit before any Buy.
    val isChoosingPlanS = Observable.merge(
        buyS.map { it.size > 1 },
        eventS.filter { it is Contracts.Event.ChoosePlan || it == Contracts.Event.CancelPlanChoice }.map { false }
    ).startWith(false)
    // isLoadingS gets a startWith so the busy flag never holds back the first state. The state
    // still waits for contracts, the selected membership and plans.
    val stateS = Observables.combineLatest(contractsS, selectedRemoteAccountS, plansS, isChoosingPlanS, isLoadingS.startWith(false)) { contracts, (account), plans, isChoosingPlan, isLoading ->
        val own = contracts.filter { it.remoteAccountId == account?.id }
        // A contract with no payment plan is shown by its status. The "no current contract" note
        // is hidden as soon as any own contract has the status "Current".
        Contracts.State(own.map { Contracts.Item(it.id, it.paymentPlan?.name ?: it.status) }, isLoading, own.any { it.status == "Current" }, plans, isChoosingPlan)
    }
    // Buy with one plan becomes a purchase of it here. With zero plans a Buy yields nothing,
    // neither a purchase nor the dialog, since 0 is neither 1 nor above 1.
    return stateS to Observable.merge(
        buyS.filter { it.size == 1 }.map { AppEvent.User.Account.Contract.Buy(it[0].id) },
        eventS.map { event ->
            Optional<AppEvent>(when (event) {
                is Contracts.Event.ChooseContract -> AppEvent.User.Account.Contract.ChooseContractDetails(event.contractId)
                Contracts.Event.Refresh -> AppEvent.User.Refresh(DataType.All)
                is Contracts.Event.ChoosePlan -> AppEvent.User.Account.Contract.Buy(event.paymentPlanId)
                // These map to null and filterNotNull removes them. Buy is already handled through
                // buyS, and the cancel only closes the dialog.
                Contracts.Event.Buy, Contracts.Event.CancelPlanChoice -> null
            })
        }.filterNotNull()
    )
}
