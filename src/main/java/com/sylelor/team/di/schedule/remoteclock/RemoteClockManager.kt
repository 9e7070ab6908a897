package com.sylelor.team.di.schedule.remoteclock

import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandsSettings
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.Geo
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock
import com.sylelor.team.di.net.schedule.model.BreakCategory
import io.reactivex.Single

/**
 * Remote clock operations keyed by brand or workspace; actions return Single<Unit>, which only
 * signals completion or error.
 */
interface RemoteClockManager {

    /**
     * Returns synchronously, unlike fetchRemoteClock, so it can only hand back a value already
     * held rather than a fresh one.
     */
    fun getRemoteClock(brandId: Long): RemoteClock

    fun isRemoteClockEnabled(brandId: Long): Boolean

    fun fetchRemoteClock(brandId: Long): Single<RemoteClock?>

    /**
     * forceRefresh defaults to false and comes before workspaceId, so callers skipping it must
     * name workspaceId.
     */
    fun fetchAvailableRemoteClocks(
        forceRefresh: Boolean = false,
        workspaceId: Long
    ): Single<AvailableRemoteClocksResponse>

    fun fetchBrandsSettings(
        forceRefresh: Boolean = false,
        workspaceId: Long
    ): Single<BrandsSettings>

    /**
     * shiftId is nullable, so clocking in does not require a scheduled shift.
     */
    fun clockIn(
        brandId: Long,
        geo: Geo,
        ruleId: Int,
        shiftId: Long?,
        positionCode: String
    ): Single<Unit>

    fun clockOut(
        brandId: Long,
        geo: Geo,
        ruleId: Int,
        remoteClockId: Long
    ): Single<Unit>

    fun startBreak(
        brandId: Long,
        remoteClockId: Long,
        breakId: String,
        geo: Geo,
        ruleId: Int,
        breakCategory: BreakCategory,
        breakType: BreakType
    ): Single<Unit>

    fun endBreak(
        brandId: Long,
        remoteClockId: Long,
        breakId: String,
        geo: Geo,
        ruleId: Int
    ): Single<Unit>

    fun getBreakTypes(brandId: Long): List<BreakType>

}
