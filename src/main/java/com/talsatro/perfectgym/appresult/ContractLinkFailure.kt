package com.talsatro.perfectgym.appresult

/**
 * A failed call for the link of a contract page (buying or freezing a contract).
 */
data class ContractLinkFailure(override val message: String?, override val throwable: Throwable?) : CallResult, Failure
