/*
 * Describes the aggregator operations the app calls, hiding Retrofit Call types behind RxJava
 * Single results, or behind LiveData for pay runs and payslips. Callers pass plain values such as
 * a Geo, a rule id or a Date, and the implementation builds the request bodies and query strings
 * from them.
 */
package com.sylelor.team.di.net.lpmaggregator

import androidx.lifecycle.LiveData

import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.lpmaggregator.model.PayRuns
import com.sylelor.team.di.net.lpmaggregator.model.PayslipExportResponse
import com.sylelor.team.di.net.lpmaggregator.model.PayslipResponse
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheet
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheetSettings
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandsSettings
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.Geo
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockWrapper
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.model.BreakCategory
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsListResponse
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus

import io.reactivex.Single

import java.util.Date

/**
 * Contract for remote clock, pay run, timesheet and consent requests. Results are wrapped in
 * Response, typed by the Retrofit calls in LpmAggregatorApis.
 */
interface LpmAggregatorApisExecutor {
    /**
     * workspaceId is sent as the brand path id of the status route.
     */
    fun getRemoteClockStatus(workspaceId: Long): Single<Response<AvailableRemoteClocksResponse>>
    /**
     * shiftId and positionCode may be null and are passed into the clock-in body as given.
     */
    fun clockIn(brandId: Long,
                geo: Geo,
                ruleId: Int,
                shiftId: Long?,
                positionCode: String?): Single<Response<RemoteClockWrapper>>

    fun clockOut(brandId: Long,
                 remoteClockId: Long,
                 geo: Geo,
                 ruleId: Int): Single<Response<RemoteClockWrapper>>

    /**
     * Unlike in endBreak, breakId may be null here, as may breakCategory and type, and all of them
     * go into the start-break body.
     */
    fun startBreak(brandId: Long,
                   remoteClockId: Long,
                   breakId: String?,
                   geo: Geo,
                   ruleId: Int,
                   breakCategory: BreakCategory?,
                   type: BreakType?): Single<Response<RemoteClockWrapper>>

    fun endBreak(brandId: Long,
                 remoteClockId: Long,
                 breakId: String,
                 geo: Geo,
                 ruleId: Int): Single<Response<RemoteClockWrapper>>

    /**
     * Returns the pay run list itself rather than the PayRunsResponse the endpoint sends.
     */
    fun getPayRuns(brandId: Long): LiveData<Response<List<PayRuns>>>
    fun exportPayslip(brandId: Long, payRunId: Long): Single<Response<PayslipExportResponse>>
    fun getPayslip(brandId: Long, payRunId: Long): LiveData<Response<PayslipResponse>>
    /**
     * Takes a Date that the implementation formats into the day query, while the endpoint's fixed
     * WEEK type sets the range.
     */
    fun getTimeSheets(brandId: Long, date: Date): Single<Response<List<TimeSheet>>>
    fun getBrandsSettings(workspaceId: Long): Single<Response<BrandsSettings>>
    fun getTimeSheetSettings(brandId: Long): Single<Response<TimeSheetSettings>>
    fun updateShiftConsents(brandId: Long, consents: List<EmployeeConsent>): Single<Response<Void>>
    /**
     * brandsIds is passed through as one string, so the caller must build its format.
     */
    fun getConsentsRequests(businessId: Long,
                            consentsRequestsStatus: ConsentsRequestsStatus,
                            limit: Int,
                            offset: Int,
                            brandsIds: String
    ): Single<Response<ConsentsRequestsListResponse>>
}
