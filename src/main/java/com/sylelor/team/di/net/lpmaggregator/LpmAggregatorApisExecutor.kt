package com.sylelor.team.di.net.lpmaggregator

import androidx.lifecycle.LiveData

import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.Geo
import com.sylelor.team.di.net.schedule.model.BreakCategory
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus

import io.reactivex.Single

import java.util.Date

/**
 * Contract for remote clock, pay run, timesheet and consent requests. Results are typed as star
 * projections, so callers must cast the emitted value themselves.
 */
interface LpmAggregatorApisExecutor {
    fun getRemoteClockStatus(workspaceId: Long): Single<*>
    fun clockIn(brandId: Long,
                geo: Geo,
                ruleId: Int,
                shiftId: Long?,
                positionCode: String?): Single<*>

    fun clockOut(brandId: Long,
                 remoteClockId: Long,
                 geo: Geo,
                 ruleId: Int): Single<*>

    /**
     * breakId, breakCategory and type may all be null when starting a break, whereas endBreak
     * requires a non-null breakId.
     */
    fun startBreak(brandId: Long,
                   remoteClockId: Long,
                   breakId: String?,
                   geo: Geo,
                   ruleId: Int,
                   breakCategory: BreakCategory?,
                   type: BreakType?): Single<*>

    fun endBreak(brandId: Long,
                 remoteClockId: Long,
                 breakId: String,
                 geo: Geo,
                 ruleId: Int): Single<*>

    /**
     * Pay runs and payslip return LiveData rather than Single, so they are observed through
     * lifecycle owners instead of subscribed.
     */
    fun getPayRuns(brandId: Long): LiveData<*>
    fun exportPayslip(brandId: Long, payRunId: Long): Single<*>
    fun getPayslip(brandId: Long, payRunId: Long): LiveData<*>
    fun getTimeSheets(brandId: Long, date: Date): Single<*>
    fun getBrandsSettings(workspaceId: Long): Single<*>
    fun getTimeSheetSettings(brandId: Long): Single<*>
    fun updateShiftConsents(brandId: Long, consents: List<EmployeeConsent>): Single<*>
    fun getConsentsRequests(businessId: Long,
                            consentsRequestsStatus: ConsentsRequestsStatus,
                            limit: Int,
                            offset: Int,
                            brandsIds: String
    ): Single<*>
}
