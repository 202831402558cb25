/*
 * Builds the contract details state and forwards its events as app events. The first overload
 * gathers the streams from the app output and ORs three busy flags. The second resolves the
 * selected contract and its membership's home club name. It keeps that contract's charges and
 * splits them against the current time. Each half is summed up by toCharges into a payment state
 * and a total. Each screen event maps to exactly one app event.
 */
package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.widget.ContractCharges
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.math.BigDecimal
import org.threeten.bp.Instant

fun contractDetailsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<ContractDetails.Event>): Pair<Observable<ContractDetails.State>, Observable<AppEvent>> =
    with(appModelOutput) {
        // The screen shows loading while the general, payment or freeze model is busy.
        contractDetailsModelImpl(
            account.selectedContractIdS,
            account.remoteAccountContractsS,
            account.activeRemoteAccountsS,
            account.contractChargeS,
            contractPayments.paymentStatusS,
            Observables.combineLatest(isBusyS, contractPayments.isBusyS, contractFreeze.isBusyS) { a, b, c -> a || b || c },
            currentTimeOneMinuteS,
            eventS
        )
    }

/**
 * The chosen contract: its plan, status, the membership's home club, validity and price, and its
 * charges left to pay split into the outstanding (due by now) and the upcoming ones, each with the
 * status of the payment that covers them. Charges a payment covers stay listed until the payment
 * is dismissed. Paying, freezing and dismissing go to the contract app models.
 */
fun contractDetailsModelImpl(
    selectedContractIdS: Observable<Long>,
    contractsS: Observable<List<RemoteAccountContract>>,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    chargesS: Observable<List<DbContractCharge>>,
    paymentStatusS: Observable<Map<Long, PaymentStatus>>,
    isBusyS: Observable<Boolean>,
    nowS: Observable<Instant>,
    eventS: Observable<ContractDetails.Event>
): Pair<Observable<ContractDetails.State>, Observable<AppEvent>> {
    // The inner combine finds the contract and the home club name. The club is null when the
    // contract, its membership or a company club with the home club id is missing. The startWith
    // values let the state emit before statuses, busy flags or clock ticks arrive. Each minute's
    // tick moves a charge to outstanding once its due date passes.
    val stateS = Observables.combineLatest(
        Observables.combineLatest(selectedContractIdS, contractsS, remoteAccountsS) { id, contracts, accounts ->
            val contract = contracts.find { it.id == id }
            val account = accounts.find { it.id == contract?.remoteAccountId }
            Triple(id, contract, account?.companyClubs?.find { it.id == account.homeClubId }?.name)
        },
        chargesS,
        paymentStatusS.startWith(emptyMap<Long, PaymentStatus>()),
        isBusyS.startWith(false),
        nowS.startWith(Instant.now())
    ) { (id, contract, club), allCharges, statuses, isBusy, now ->
        val charges = allCharges.filter { it.contractId == id && (it.isToPay || it.id in statuses) }
        // The filter above keeps a charge with nothing left to pay when it has a payment status,
        // so a paid payment still shows until dismissed. Charges without a due date count as
        // outstanding.
        val (outstanding, upcoming) = charges.partition { it.isOutstanding(now) }
        // nextPayment is the upcoming charge with something left to pay that has the smallest
        // dueDate. The dates are compared as text, and a missing one counts as empty.
        ContractDetails.State(
            name = contract?.paymentPlan?.name,
            status = contract?.status,
            club = club,
            startDate = contract?.startDate,
            endDate = contract?.endDate,
            payment = contract?.paymentPlan?.let { "${it.value} ${it.currencyIso}" },
            nextPayment = upcoming.filter { it.isToPay }.minByOrNull { it.dueDate.orEmpty() }?.let { "${it.toPayValue} ${it.toPayCurrency}" to it.dueDate },
            outstanding = outstanding.toCharges(statuses),
            upcoming = upcoming.toCharges(statuses),
            isLoading = isBusy
        )
    }
    // Every event is forwarded; none is filtered or held back here.
    val appEventS = eventS.map<AppEvent> { event ->
        when (event) {
            ContractDetails.Event.DismissPayment -> AppEvent.User.Account.Contract.DismissPayment
            ContractDetails.Event.Freeze -> AppEvent.User.Account.Contract.Freeze
            is ContractDetails.Event.Pay -> AppEvent.User.Account.Contract.PayCharges(event.withUpcoming)
            ContractDetails.Event.Refresh -> AppEvent.User.Refresh(DataType.All)
        }
    }
    return stateS to appEventS
}

/**
 * A pending payment shows as in progress, then a failed, then a paid one; else the charges are to
 * pay when any is left.
 */
private fun List<DbContractCharge>.toCharges(statuses: Map<Long, PaymentStatus>): ContractDetails.Charges {
    // The statuses of these charges are checked in a fixed order: pending, then failed, then paid.
    // For example, one charge PAID and another PENDING gives IN_PROGRESS.
    val paymentStatuses = mapNotNull { statuses[it.id] }
    // Only charges with something left go into the total. Their toPayValue strings are summed as
    // BigDecimal and the first charge's currency is added. For example, "19.95" and "19.95" give
    // "39.90 EUR". With none left the total is empty.
    val toPay = filter { it.isToPay }
    return ContractDetails.Charges(
        when {
            PaymentStatus.PENDING in paymentStatuses -> ContractCharges.PaymentState.IN_PROGRESS
            PaymentStatus.FAILED in paymentStatuses -> ContractCharges.PaymentState.FAILURE
            PaymentStatus.PAID in paymentStatuses -> ContractCharges.PaymentState.PAID
            toPay.isNotEmpty() -> ContractCharges.PaymentState.PAY
            else -> ContractCharges.PaymentState.NOTHING_TO_PAY
        },
        toPay.firstOrNull()?.let { first -> "${toPay.fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.toPayValue) }} ${first.toPayCurrency}" }.orEmpty()
    )
}
