/*
 * Runs payments of contract charges. A PayCharges event picks the charges of the selected contract
 * and asks for one payment link per request, in order. A success opens the link and records the
 * payment as pending in the relay. Four streams change the relay through reducers: new links,
 * fetched statuses, dismissals and membership changes. isToPay and isOutstanding are shared with
 * the details model, so both agree on which charges are payable and due. The outputs are a map
 * from charge id to status, a busy flag, and browser or notification commands.
 */
package com.talsatro.perfectgym.profile.contracts.details

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.GenerateContractPaymentLinkFailure
import com.talsatro.perfectgym.appresult.GenerateContractPaymentLinkResult
import com.talsatro.perfectgym.appresult.GenerateContractPaymentLinkSuccess
import com.talsatro.perfectgym.appresult.GetContractPaymentStatusSuccess
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ContractPaymentsAppOutput
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.entitiesendpoint.GeneratePaymentLinkParams
import com.talsatro.perfectgym.profile.contracts.CONTRACTS_CALLBACK_URL
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import java.math.BigDecimal
import org.threeten.bp.Instant

/**
 * Whether anything of the charge is left to pay.
 */
val DbContractCharge.isToPay get() = BigDecimal(toPayValue).signum() > 0

/**
 * Whether the charge is due by now; one without a due date is.
 */
fun DbContractCharge.isOutstanding(now: Instant) = dueDate?.toInstant()?.isAfter(now) != true

/**
 * Pays contract charges through the payment gate. Paying takes the selected contract's charges
 * left to pay that are due, or all of them with the upcoming ones, makes one payment link for them
 * and opens it in the browser. The status of each pending payment is asked on every tick and
 * whenever the contract details come back on screen (as after the gate). A finished payment is
 * shown until dismissed or paid again; payments are forgotten when the memberships change.
 */
fun contractPaymentsAppModel(
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    activeRemoteAccountsS: Observable<List<RemoteAccountDetails>>,
    selectedContractIdS: Observable<Long>,
    contractChargeS: Observable<List<DbContractCharge>>,
    currentTimeS: Observable<Instant>,
    apiGeneratePaymentLink: (String, GeneratePaymentLinkParams) -> Single<GeneratePaymentLinkResponse>,
    apiGetPaymentStatus: (String, String) -> Single<PaymentStatus>
): ContractPaymentsAppModelOutput {
    // Every payment made, with its last known status.
    val paymentsRelay = BehaviorRelay.createDefault(emptyList<Pair<GenerateContractPaymentLinkSuccess, PaymentStatus>>())

    // A request carries the contract id and the ids of its payable charges. Without withUpcoming,
    // only charges due at the tap's Instant.now() or without a due date are kept. An empty
    // selection is dropped, so no link is asked for and busy stays false. The stream is shared so
    // the link call and the busy flag see the same requests.
    val requestS = eventS.ofType<AppEvent.User.Account.Contract.PayCharges>()
        .withLatestFrom(selectedContractIdS, contractChargeS)
        .map { (pay, contractId, charges) ->
            contractId to charges.filter { it.contractId == contractId && it.isToPay && (pay.withUpcoming || it.isOutstanding(Instant.now())) }.map { it.id }
        }
        .filter { (_, chargesIds) -> chargesIds.isNotEmpty() }
        .withLatestOptionalValue(tokenS)
        .shareEventsForever()
    // concatMapSingle asks for one link at a time, in order. An error becomes a failure result, so
    // the stream goes on after a failed request.
    val linkResultS = requestS
        .concatMapSingle { (request, token) ->
            val (contractId, chargesIds) = request
            apiGeneratePaymentLink(token, GeneratePaymentLinkParams(chargesIds = chargesIds, callbackUrl = CONTRACTS_CALLBACK_URL))
                .map<GenerateContractPaymentLinkResult> { GenerateContractPaymentLinkSuccess(it.paymentLink, it.paymentId, chargesIds, contractId) }
                .onErrorReturn { GenerateContractPaymentLinkFailure(it.message, it) }
        }
        .shareEventsForever()

    // On each clock tick or resume of the details screen, every payment still pending is asked
    // about in turn. The list is read from the relay when the trigger fires. A failed status call
    // is skipped and the payment stays pending until the next trigger. Dismissing drops only the
    // selected contract's finished payments, and any change of memberships clears all payments.
    val statusS = Observable.merge(currentTimeS, eventS.ofLifecycle(Screen.CONTRACT_DETAILS, LifecycleCallbackType.RESUME))
        .withLatestOptionalValue(tokenS)
        .concatMap { (_, token) ->
            Observable.fromIterable(paymentsRelay.value!!.filter { it.second == PaymentStatus.PENDING }.map { it.first })
                .concatMapMaybe { payment ->
                    apiGetPaymentStatus(token, payment.paymentId)
                        .map { GetContractPaymentStatusSuccess(payment.paymentId, it, payment.contractId) }
                        .toMaybe()
                        .onErrorComplete()
                }
        }

    // A new payment replaces those of the same charges.
    Observable.merge(
        linkResultS.ofType<GenerateContractPaymentLinkSuccess>().map { link ->
            { payments: List<Pair<GenerateContractPaymentLinkSuccess, PaymentStatus>> ->
                payments.filter { it.first.chargesIds.none(link.chargesIds::contains) } + (link to PaymentStatus.PENDING)
            }
        },
        statusS.map { status ->
            { payments: List<Pair<GenerateContractPaymentLinkSuccess, PaymentStatus>> ->
                payments.map { if (it.first.paymentId == status.paymentId) it.first to status.paymentStatus else it }
            }
        },
        eventS.ofType<AppEvent.User.Account.Contract.DismissPayment>().withLatestFrom(selectedContractIdS).map { (_, contractId) ->
            { payments: List<Pair<GenerateContractPaymentLinkSuccess, PaymentStatus>> ->
                payments.filterNot { it.first.contractId == contractId && it.second != PaymentStatus.PENDING }
            }
        },
        activeRemoteAccountsS.distinctUntilChanged().map { { _: List<Pair<GenerateContractPaymentLinkSuccess, PaymentStatus>> -> emptyList() } }
    ).subscribeForever { change -> paymentsRelay.accept(change(paymentsRelay.value!!)) }

    // Each charge id maps to the status of the payment covering it. For example, a pending payment
    // of charges 7 and 8 gives {7: PENDING, 8: PENDING}. A new link removes older payments that
    // share any charge, so no charge id appears twice.
    val paymentStatusS = paymentsRelay
        .map { payments -> payments.flatMap { (link, status) -> link.chargesIds.map { it to status } }.toMap() }
        .shareStatesForever()
    // Busy is true from a request until a link result arrives.
    val isBusyS = Observable.merge(requestS.map { true }, linkResultS.map { false })
        .startWith(false)
        .shareStatesForever()

    // A created link is opened in the browser, and a failure becomes the notification commands.
    val commandS = Observable.merge(
        linkResultS.ofType<GenerateContractPaymentLinkSuccess>().map { OpenBrowser(it.paymentLink) },
        linkResultS.ofType<GenerateContractPaymentLinkFailure>().mapToNotifyAppCommandS()
    ).cast(AppCommand::class.java)

    return ContractPaymentsAppModelOutput(ContractPaymentsAppOutput(paymentStatusS, isBusyS), commandS)
}

data class ContractPaymentsAppModelOutput(val output: ContractPaymentsAppOutput, val appCommandS: Observable<AppCommand>)
