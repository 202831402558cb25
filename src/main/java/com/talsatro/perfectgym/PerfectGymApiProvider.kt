/*
 * Calls createApi again on every call to build the PerfectGymApi it returns.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi

object PerfectGymApiProvider : () -> PerfectGymApi {

    override fun invoke() = createApi()
}
