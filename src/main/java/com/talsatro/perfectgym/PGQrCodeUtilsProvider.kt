/*
 * Returns the same PGQrCodeUtils object on every call, wrapped as a zero-argument function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.PGQrCodeUtils

object PGQrCodeUtilsProvider : () -> PGQrCodeUtils {

    override fun invoke() = PGQrCodeUtils
}
