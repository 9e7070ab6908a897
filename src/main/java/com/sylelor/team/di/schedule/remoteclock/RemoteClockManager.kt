/*
 * Declares remote clock operations for a brand or workspace. These cover reading and fetching the
 * current clock, fetching available clocks and brand settings, and sending clock-in, clock-out and
 * break start and end requests, mostly as RxJava Singles wrapping a Response.
 */
package com.sylelor.team.di.schedule.remoteclock

import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandsSettings
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.Geo
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockSetting
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockWrapper as BaseResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.model.BreakCategory
import io.reactivex.Single

interface RemoteClockManager {

    fun getRemoteClock(brandId: Long): RemoteClock?

    fun isRemoteClockEnabled(brandId: Long): Boolean

    fun fetchRemoteClock(brandId: Long): Single<RemoteClock?>

    /**
     * forceRefresh comes before the required workspaceId, so a caller that relies on its default
     * must pass workspaceId by name; fetchBrandsSettings has the same shape.
     */
    fun fetchAvailableRemoteClocks(
        forceRefresh: Boolean = false,
        workspaceId: Long
    ): Single<Response<AvailableRemoteClocksResponse>>

    fun fetchBrandsSettings(
        forceRefresh: Boolean = false,
        workspaceId: Long
    ): Single<Response<BrandsSettings>>

    /**
     * shiftId and positionCode are nullable, so a clock-in can be sent without a shift or position
     * code, whereas clockOut requires a remoteClockId.
     */
    fun clockIn(
        brandId: Long,
        geo: Geo,
        ruleId: Int,
        shiftId: Long?,
        positionCode: String?
    ): Single<Response<BaseResponse>>

    fun clockOut(
        brandId: Long,
        geo: Geo,
        ruleId: Int,
        remoteClockId: Long
    ): Single<Response<BaseResponse>>

    /**
     * breakId, category and breakType may be null when starting a break, while endBreak requires
     * both a remoteClockId and a non-null breakId.
     */
    fun startBreak(
        brandId: Long,
        remoteClockId: Long,
        breakId: String?,
        geo: Geo,
        ruleId: Int,
        category: BreakCategory?,
        breakType: BreakType?
    ): Single<Response<BaseResponse>>

    fun endBreak(
        brandId: Long,
        remoteClockId: Long,
        breakId: String,
        geo: Geo,
        ruleId: Int
    ): Single<Response<BaseResponse>>

    fun getBrandActiveSettings(brandId: Long): Single<Response<List<RemoteClockSetting>?>>

    fun getBreakTypes(brandId: Long): List<RemoteClockSetting>

}
