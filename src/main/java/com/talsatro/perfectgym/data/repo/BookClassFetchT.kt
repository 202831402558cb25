/*
 * Bundles the streams one company-scoped fetch reads: optional company id, optional token,
 * optional remote account id and a Unit trigger, as a CompanyDataI.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class BookClassFetchT(override val companyIdS: Observable<Optional<Long>>,
                           override val tokenS: Observable<Optional<String>>,
                           override val remoteAccountId: Observable<Optional<Long>>,
                           override val triggerS: Observable<Unit>
) : CompanyDataI
