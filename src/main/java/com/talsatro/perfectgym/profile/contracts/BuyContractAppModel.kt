package com.talsatro.perfectgym.profile.contracts

import com.talsatro.perfectgym.BuildConfig
import com.talsatro.perfectgym.appresult.ContractLinkFailure
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.BuyContractAppOutput
import com.talsatro.perfectgym.data.CreateContractLinkResponse
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.entitiesendpoint.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

/**
 * Where the gym's pages of a contract (paying its charges, freezing it) send the member back: the
 * contract details take this scheme.
 */
val CONTRACTS_CALLBACK_URL = "${BuildConfig.SCHEME}://contracts"

/**
 * Where the page on which a contract is bought sends the member back: the contracts list takes this
 * scheme, as there is no contract to show the details of before.
 */
val BUY_CONTRACT_CALLBACK_URL = "${BuildConfig.SCHEME}://buycontract"

/**
 * Makes the link of a page on which the member buys a contract on the chosen payment plan, and
 * opens it in the browser. Without a token the tap is dropped.
 */
fun buyContractAppModel(
    eventS: Observable<AppEvent.User.Account.Contract>,
    tokenS: Observable<Optional<String>>,
    apiGenerateCreateContractLink: (String, GenerateCreateContractLinkParams) -> Single<CreateContractLinkResponse>
): BuyContractAppModelOutput = contractLinkAppModel(
    eventS.ofType<AppEvent.User.Account.Contract.Buy>()
        .withLatestOptionalValue(tokenS)
        .map { (buy, token) -> apiGenerateCreateContractLink(token, GenerateCreateContractLinkParams(buy.paymentPlanId, BUY_CONTRACT_CALLBACK_URL)).map { it.link } }
).let { (isBusyS, failureS, commandS) -> BuyContractAppModelOutput(BuyContractAppOutput(isBusyS, failureS), commandS) }

/**
 * Runs each link call of callS in turn: a link opens in the browser, a failure is told the user.
 * Gives whether a call runs, the failures and the commands.
 */
internal fun contractLinkAppModel(callS: Observable<Single<String>>): Triple<Observable<Boolean>, Observable<Failure>, Observable<AppCommand>> {
    val requestS = callS.shareEventsForever()
    val resultS = requestS
        .concatMapSingle { call -> call.map { Result.success(it) }.onErrorReturn { Result.failure(it) } }
        .shareEventsForever()
    val isBusyS = Observable.merge(requestS.map { true }, resultS.map { false })
        .startWith(false)
        .shareStatesForever()
    val failureS = resultS.map { it.exceptionOrNull().optional }
        .filterNotNull()
        .map<Failure> { ContractLinkFailure(it.message, it) }
        .shareEventsForever()
    val commandS = Observable.merge(
        resultS.map { it.getOrNull().optional }.filterNotNull().map(::OpenBrowser),
        failureS.map { Notify(it.message.orEmpty(), it.throwable) }
    )
    return Triple(isBusyS, failureS, commandS)
}

data class BuyContractAppModelOutput(val output: BuyContractAppOutput, val appCommandS: Observable<AppCommand>)
