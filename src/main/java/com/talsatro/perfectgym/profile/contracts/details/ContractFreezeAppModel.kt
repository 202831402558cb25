package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ContractFreezeAppOutput
import com.talsatro.perfectgym.data.ContractFreezeLinkResponse
import com.talsatro.perfectgym.profile.contracts.CONTRACTS_CALLBACK_URL
import com.talsatro.perfectgym.profile.contracts.contractLinkAppModel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Makes the link of the page on which the member freezes the selected contract, and opens it in
 * the browser. Without a token, or before a contract was chosen, the tap is dropped.
 */
fun contractFreezeAppModel(
    eventS: Observable<AppEvent.User.Account.Contract>,
    tokenS: Observable<Optional<String>>,
    selectedContractIdS: Observable<Long>,
    apiContractFreezeLink: (String, Long, String) -> Single<ContractFreezeLinkResponse>
): ContractFreezeAppModelOutput = contractLinkAppModel(
    eventS.ofType<AppEvent.User.Account.Contract.Freeze>()
        .withLatestFrom(selectedContractIdS)
        .withLatestOptionalValue(tokenS)
        .map { (freeze, token) -> apiContractFreezeLink(token, freeze.second, CONTRACTS_CALLBACK_URL).map { it.link } }
).let { (isBusyS, failureS, commandS) -> ContractFreezeAppModelOutput(ContractFreezeAppOutput(isBusyS, failureS), commandS) }

data class ContractFreezeAppModelOutput(val output: ContractFreezeAppOutput, val appCommandS: Observable<AppCommand>)
