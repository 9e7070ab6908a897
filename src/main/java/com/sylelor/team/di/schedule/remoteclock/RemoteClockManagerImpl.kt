/*
 * Carries out remote clock actions for a brand (clock in, clock out, start break, end break) by
 * passing them to the aggregator executor. It also serves brand settings and available remote
 * clocks through remoteClockCache. The fetch methods return the cached value unless forceRefresh
 * is set or nothing is cached, and they store only SUCCESS responses that carry data. The
 * synchronous readers look up the cache under the current workspace id, so they return false,
 * empty or null until a fetch for that id has filled it.
 */
package com.sylelor.team.di.schedule.remoteclock

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.lpmaggregator.LpmAggregatorApisExecutor
import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandsSettings
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.Geo
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockSetting
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockWrapper as BaseResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.schedule.model.BreakCategory
import com.sylelor.team.utils.extensions.mapResponse
import com.sylelor.team.utils.extensions.toLongOrZero

import io.reactivex.Single
import javax.inject.Inject

/**
 * Keeps no state beyond its injected collaborators; everything remembered between calls lives in
 * remoteClockCache.
 */
class RemoteClockManagerImpl @Inject constructor(
    private val lpmAggregatorApisExecutor: LpmAggregatorApisExecutor,
    private val remoteClockCache: RemoteClockCache,
    private val workspaceManager: WorkspaceManager,
    private val brandsManager: BrandsManager
) : RemoteClockManager {
    override fun startBreak(
        brandId: Long,
        remoteClockId: Long,
        breakId: String?,
        geo: Geo,
        ruleId: Int,
        category: BreakCategory?,
        breakType: BreakType?
    ): Single<Response<BaseResponse>> {
        return lpmAggregatorApisExecutor.startBreak(
            brandId,
            remoteClockId,
            breakId,
            geo,
            ruleId,
            category,
            breakType
        )
    }

    override fun clockIn(
        brandId: Long,
        geo: Geo,
        ruleId: Int,
        shiftId: Long?,
        positionCode: String?
    ): Single<Response<BaseResponse>> {
        return lpmAggregatorApisExecutor.clockIn(brandId, geo, ruleId, shiftId, positionCode)
    }

    override fun endBreak(
        brandId: Long,
        remoteClockId: Long,
        breakId: String,
        geo: Geo,
        ruleId: Int
    ): Single<Response<BaseResponse>> {
        return lpmAggregatorApisExecutor.endBreak(
            brandId, remoteClockId, breakId,
            geo, ruleId
        )
    }

    /**
     * Finds the first cached settings entry for brandId under the current workspace key and
     * returns its allowUnscheduledBreaks flag. When there are no cached settings, no matching
     * brand or a null flag, the result is false.
     */
    override fun isRemoteClockEnabled(brandId: Long): Boolean {
        val wsSettings =
            remoteClockCache.getBrandsSettings(workspaceManager.currentWorkspace?.id.toLongOrZero())
        return wsSettings?.settings?.firstOrNull { it.brandId == brandId }?.allowUnscheduledBreaks
            ?: false
    }

    override fun fetchBrandsSettings(
        forceRefresh: Boolean,
        brandId: Long
    ): Single<Response<BrandsSettings>> {
        val cachedResponse = remoteClockCache.getBrandsSettings(brandId)
        // The cache key is the id passed in, and a cached value comes back as an immediate success
        // with no network call unless forceRefresh is true.
        if (!forceRefresh && cachedResponse != null) {
            return Single.just(Response.success(cachedResponse))
        }
        // doAfterSuccess stores the settings only after the subscriber has received them, and only
        // for a SUCCESS status with non-null data. A failed or empty response therefore leaves the
        // previous cache entry in place.
        return lpmAggregatorApisExecutor.getBrandsSettings(brandId)
            .doAfterSuccess { response ->
                if (response.status == Status.SUCCESS) {
                    response.data?.let { brandsSettings ->
                        remoteClockCache.putBrandsSettings(brandId, brandsSettings)
                    }
                }
            }
    }

    override fun clockOut(
        brandId: Long,
        geo: Geo,
        ruleId: Int,
        remoteClockId: Long
    ): Single<Response<BaseResponse>> {
        // The executor takes remoteClockId before geo and ruleId, which differs from this method's
        // parameter order.
        return lpmAggregatorApisExecutor.clockOut(brandId, remoteClockId, geo, ruleId)
    }

    override fun getBrandActiveSettings(brandId: Long): Single<Response<List<RemoteClockSetting>?>> {
        val workspace = workspaceManager.currentWorkspace
        val wsSettings =
            remoteClockCache.getBrandsSettings(workspace?.id.toLongOrZero())
        val remoteClockBreaks = wsSettings?.settings?.firstOrNull { it.brandId == brandId }
        // A cached entry for brandId lets the result be built synchronously. The active settings
        // are computed for the brand returned by getSelectedBrand, not from brandId. The result is
        // null when no brand is selected and an empty list when the lookup yields null.
        if (remoteClockBreaks != null) {
            val brands = brandsManager.getSelectedBrand()
            return Single.just(
                Response.success(
                    if (brands != null) wsSettings?.getActiveRemoteClockSettings(
                        brands
                    ) ?: listOf() else null
                )
            )
        } else {
            // Brand not cached yet: load the workspace settings, cache them and resolve the active ones
            return lpmAggregatorApisExecutor.getBrandsSettings(
                workspace?.id.toLongOrZero()
            ).mapResponse { settings ->
                settings?.let {
                    // The cache write sits inside the mapping lambda, so it runs only when
                    // mapResponse invokes that lambda with the loaded settings.
                    remoteClockCache.putBrandsSettings(
                        workspace?.id.toLongOrZero(),
                        it
                    )
                }
                val brands = brandsManager.getSelectedBrand()
                // Same result shape as the cached branch: null without a selected brand, otherwise
                // the active settings or an empty list.
                if (brands != null) settings?.getActiveRemoteClockSettings(brands) ?: listOf() else null
            }
        }
    }

    override fun fetchAvailableRemoteClocks(
        forceRefresh: Boolean,
        brandId: Long
    ): Single<Response<AvailableRemoteClocksResponse>> {
        val cachedResponse = remoteClockCache.getAvailableRemoteClocks(brandId)
        if (!forceRefresh && cachedResponse != null) {
            return Single.just(Response.success(cachedResponse))
        }
        return lpmAggregatorApisExecutor.getRemoteClockStatus(brandId)
            .doOnSuccess { response ->
                if (response.status == Status.SUCCESS) {
                    response.data?.let {
                        remoteClockCache.putAvailableRemoteClocks(brandId, it)
                    }
                }
            }
    }

    /**
     * Returns every setting of the brand's cached entry, not only the active ones. It returns an
     * empty list when nothing is cached for the current workspace or the brand has no entry.
     */
    override fun getBreakTypes(brandId: Long): List<RemoteClockSetting> {
        val wsSettings =
            remoteClockCache.getBrandsSettings(workspaceManager.currentWorkspace?.id.toLongOrZero())
        val remoteClockBreaks = wsSettings?.settings?.firstOrNull { it.brandId == brandId }
        return remoteClockBreaks?.remoteClockSettings ?: listOf()
    }

    override fun getRemoteClock(brandId: Long): RemoteClock? {
        val availableRemoteClocksResponse =
            remoteClockCache.getAvailableRemoteClocks(workspaceManager.currentWorkspace?.id.toLongOrZero())
        // Example: with cached clocks for brands 5 and 7, where brand 5 has one stopped and one
        // running clock, brandId 5 yields the running clock and brandId 9 yields null.
        return availableRemoteClocksResponse?.remoteClocks
            ?.filter { it.brandId == brandId }?.
        firstOrNull { it.isRunning }
    }

    /**
     * forceRefresh is true, so each call goes to the network. If the response status is not
     * SUCCESS, the cache is not updated, and the map step may still find a running clock from an
     * earlier fetch.
     */
    override fun fetchRemoteClock(brandId: Long): Single<RemoteClock?> {
        // Refreshes the available clocks of the current workspace, then reads the brand's running
        // clock from the cache; with none, the Single fails.
        return fetchAvailableRemoteClocks(true, workspaceManager.currentWorkspace?.id.toLongOrZero())
            .map { getRemoteClock(brandId) ?: throw NoSuchElementException("No running remote clock") }
    }
}
