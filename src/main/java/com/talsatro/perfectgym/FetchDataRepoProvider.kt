/*
 * Calls createDataRepo again on every call to build the FetchDataRepo it returns.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.repo.FetchDataRepo

object FetchDataRepoProvider : () -> FetchDataRepo {

    override fun invoke() = createDataRepo()
}
