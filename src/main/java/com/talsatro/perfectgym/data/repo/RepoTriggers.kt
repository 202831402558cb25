package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The input streams a fetch is built from: each one runs on [triggerS], reading the latest values
 * of the others. Each interface adds the streams its fetches read.
 */
interface RepoTriggerI {
    val triggerS: Observable<Unit>
}

interface TokenI : RepoTriggerI {
    val tokenS: Observable<Optional<String>>
}

/** An absent id means no membership: the API then gives empty lists. */
interface RemoteAccountI : TokenI {
    val remoteAccountId: Observable<Optional<Long>>
}

interface CompanyDataI : RemoteAccountI {
    val companyIdS: Observable<Optional<Long>>
}

interface CompaniesI : RemoteAccountI {
    val companiesIdsS: Observable<List<Long>>
}

interface BookClassI : TokenI {
    val classIdS: Observable<Long>
}

/** [unbookIdS] carries (booking id, class id). */
interface UnbookClassI : TokenI {
    val unbookIdS: Observable<Pair<Long, Long>>
}

data class RemoteAccountT(override val tokenS: Observable<Optional<String>>,
                          override val remoteAccountId: Observable<Optional<Long>>,
                          override val triggerS: Observable<Unit>) : RemoteAccountI

data class UnbookClassT(override val unbookIdS: Observable<Pair<Long, Long>>,
                        override val tokenS: Observable<Optional<String>>,
                        override val triggerS: Observable<Unit>) : UnbookClassI

/**
 * A running fetch: its results and whether one is under way. [T] names the trigger it was built
 * from.
 */
interface FetchOutputI<T : RepoTriggerI, S> {
    val streamS: Observable<S>
    val isLoadingS: Observable<Boolean>
}
