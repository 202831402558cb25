package com.talsatro.perfectgym.profile.contracts

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun contractsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Contracts.Event>): Pair<Observable<Contracts.State>, Observable<AppEvent>> =
    with(appModelOutput.account) { contractsModelImpl(remoteAccountContractsS, selectedRemoteAccountS, appModelOutput.isBusyS, eventS) }

/**
 * The contracts of the selected membership; choosing one opens its details, pulling refreshes the
 * member's data.
 */
fun contractsModelImpl(
    contractsS: Observable<List<RemoteAccountContract>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    isLoadingS: Observable<Boolean>,
    eventS: Observable<Contracts.Event>
): Pair<Observable<Contracts.State>, Observable<AppEvent>> =
    Observables.combineLatest(contractsS, selectedRemoteAccountS, isLoadingS.startWith(false)) { contracts, (account), isLoading ->
        Contracts.State(
            contracts.filter { it.remoteAccountId == account?.id }.map { Contracts.Item(it.id, it.paymentPlan?.name ?: it.status) },
            isLoading
        )
    } to eventS.map { event ->
        when (event) {
            is Contracts.Event.ChooseContract -> AppEvent.User.Account.Contract.ChooseContractDetails(event.contractId)
            Contracts.Event.Refresh -> AppEvent.User.Refresh(DataType.All)
        }
    }
