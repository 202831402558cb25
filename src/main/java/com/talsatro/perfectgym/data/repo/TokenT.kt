/*
 * Holds the token and trigger streams that TokenI's fetch extension functions read.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class TokenT(override val tokenS: Observable<Optional<String>>,
                  override val triggerS: Observable<Unit>) : TokenI
