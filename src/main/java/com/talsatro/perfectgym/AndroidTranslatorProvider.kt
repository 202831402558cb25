/*
 * Returns the same AndroidTranslator object on every call, wrapped as a zero-argument function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AndroidTranslator

object AndroidTranslatorProvider : () -> AndroidTranslator {

    override fun invoke() = AndroidTranslator
}
