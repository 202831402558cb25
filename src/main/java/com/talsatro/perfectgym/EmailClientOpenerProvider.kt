/*
 * Returns the same EmailClientOpener object on every call, wrapped as a zero-argument function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.EmailClientOpener

object EmailClientOpenerProvider : () -> EmailClientOpener {

    override fun invoke() = EmailClientOpener
}
