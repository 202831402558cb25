/*
 * Supplies a CompanyDataI with optional company id, token and remote account id streams plus a
 * Unit trigger; BookClassFetchT has the same fields and interface.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class CompanyDataT(override val companyIdS: Observable<Optional<Long>>,
                        override val tokenS: Observable<Optional<String>>,
                        override val remoteAccountId: Observable<Optional<Long>>,
                        override val triggerS: Observable<Unit>
) : CompanyDataI
