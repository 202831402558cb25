/*
 * Maps a zipped array of four lists into one AllData holding tracking services, their activities,
 * activity configurations and connections.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbActivityConfiguration
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.DbTrackingServiceActivity
import com.talsatro.perfectgym.data.DbTrackingServiceConnection

import io.reactivex.functions.Function

internal object TrackingServicesAllDataMapper : Function<Array<Any>, AllData> {

    /**
     * The caller must zip sources in this order. The generic casts are unchecked, so a wrong order
     * surfaces only later.
     */
    override fun apply(it: Array<Any>) = AllData(
            trackingServices = it[0] as List<DbTrackingService>,
            trackingServiceActivities = it[1] as List<DbTrackingServiceActivity>,
            activityConfigurations = it[2] as List<DbActivityConfiguration>,
            trackingServiceConnections = it[3] as List<DbTrackingServiceConnection>)
}
