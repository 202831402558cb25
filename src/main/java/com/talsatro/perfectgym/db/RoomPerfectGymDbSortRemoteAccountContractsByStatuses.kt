/*
 * Orders contracts by the index of their status in the list. An unlisted status gets -1 and comes
 * first, so statuses [A, B] turn B, X, A into X, A, B.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.RemoteAccountContract

import io.reactivex.functions.Function

internal class RoomPerfectGymDbSortRemoteAccountContractsByStatuses(
    private val statuses: List<Any?>
) : Function<List<RemoteAccountContract>, List<RemoteAccountContract>> {
    override fun apply(contracts: List<RemoteAccountContract>): List<RemoteAccountContract> =
        contracts.sortedBy { statuses.indexOf(element = it.status) }
}
