/*
 * Supplies a CompaniesI, as DataFetcher.fetchClassesData takes, with a stream of company id lists
 * rather than one optional id, plus token, remote account id and trigger streams.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class CompaniesT(override val companiesIdsS: Observable<List<Long>>,
                      override val tokenS: Observable<Optional<String>>,
                      override val remoteAccountId: Observable<Optional<Long>>,
                      override val triggerS: Observable<Unit>
) : CompaniesI
