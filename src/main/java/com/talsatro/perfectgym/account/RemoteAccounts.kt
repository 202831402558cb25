package com.talsatro.perfectgym.account

import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The selected one of the given memberships, if any.
 */
fun Observable<List<RemoteAccountDetails>>.selectedAccount(): Observable<Optional<RemoteAccountDetails>> =
    map { accounts -> Optional(accounts.find { it.isSelected }) }

@JvmName("selectedAccountOf")
fun selectedAccount(remoteAccountsS: Observable<List<RemoteAccountDetails>>) = remoteAccountsS.selectedAccount()

/**
 * The company of the selected membership, if any.
 */
fun Observable<List<RemoteAccountDetails>>.mapToSelectedCompanyId(): Observable<Optional<Long>> =
    selectedAccount().map { Optional(it.value?.companyId) }

