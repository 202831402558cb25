/*
 * Supplies a BookClassI, such as DataFetcher.bookClasses takes, with a class id stream, an
 * optional token stream and a Unit trigger.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * Unlike its sibling classes this is open and not a data class, so two instances are equal only
 * when they are the same object.
 */
open class BookClassT(override val classIdS: Observable<Long>,
                      override val tokenS: Observable<Optional<String>>,
                      override val triggerS: Observable<Unit>
) : BookClassI
