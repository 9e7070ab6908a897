/*
 * Declares the Retrofit endpoints of the aggregator service, which the executor implementation
 * turns into Single and LiveData results. The paths are relative, so they resolve against the base
 * URL the executor's service was built with. Every call returns a Call of StandardApiResponse
 * around its model type. Remote clock actions are keyed by brand and, after clock-in, by a remote
 * clock id. Pay runs, payslips, timesheets, settings and consents are keyed by brand or business
 * id alone.
 */
package com.sylelor.team.di.net.lpmaggregator

import com.sylelor.team.di.net.lpmaggregator.model.PayRunsResponse
import com.sylelor.team.di.net.lpmaggregator.model.PayslipExportResponse
import com.sylelor.team.di.net.lpmaggregator.model.PayslipResponse
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheetResponse
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheetSettings
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandsSettings
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.ClockInBody
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.ClockOutBody
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.EndBreakBody
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockWrapper
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.StartBreakBody
import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.di.net.schedule.model.EmployeeConsentStatusBody
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsListResponse
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LpmAggregatorApis {

    /**
     * Remote clock routes use the singular employee segment, unlike the employees segment of the
     * other routes, so a path copied between them will not match.
     */
    @GET("api/v1/employee/brands/{id}/remote_clock/status")
    fun getRemoteClockStatus(
            @Path("id") brandId: Long): Call<StandardApiResponse<AvailableRemoteClocksResponse>>

    /**
     * Clock-in takes only the brand id, while clock-out, start_break and end_break below also need
     * a remoteClockId in the path.
     */
    @POST("api/v1/employee/brands/{id}/remote_clock/clock_in")
    fun clockIn(@Path("id") brandId: Long,
                @Body clockInBody: ClockInBody): Call<StandardApiResponse<RemoteClockWrapper>>

    @POST("api/v1/employee/brands/{brandId}/remote_clock/{remoteClockId}/clock_out")
    fun clockOut(@Path("brandId") brandId: Long,
                 @Path("remoteClockId") remoteClockId: Long,
                 @Body clockOutBody: ClockOutBody): Call<StandardApiResponse<RemoteClockWrapper>>

    @POST("api/v1/employee/brands/{brandId}/remote_clock/{remoteClockId}/start_break")
    fun startBreak(@Path("brandId") brandId: Long,
                   @Path("remoteClockId") remoteClockId: Long,
                   @Body startBreakBody: StartBreakBody): Call<StandardApiResponse<RemoteClockWrapper>>

    @POST("api/v1/employee/brands/{brandId}/remote_clock/{remoteClockId}/end_break")
    fun endBreak(@Path("brandId") brandId: Long,
                 @Path("remoteClockId") remoteClockId: Long,
                 @Body endBreakBody: EndBreakBody): Call<StandardApiResponse<RemoteClockWrapper>>

    @GET("api/v1/employees/brands/{brand_id}/payruns_types/payruns")
    fun getPayRuns(@Path("brand_id") brandId: Long): Call<StandardApiResponse<PayRunsResponse>>

    /**
     * The fixed type=WEEK query is part of the path string, and Retrofit appends the day query
     * after it, giving timesheets?type=WEEK&day=<formatted day>.
     */
    @GET("api/v1/employees/brands/{brand_id}/timesheets?type=WEEK")
    fun getTimeSheets(@Path("brand_id") brandId: Long,
                      @Query("day") date: String): Call<StandardApiResponse<TimeSheetResponse>>

    @GET("api/v1/employees/brands/{brand_id}/timesheets/settings")
    fun getTimeSheetSettings(
            @Path("brand_id") brandId: Long): Call<StandardApiResponse<TimeSheetSettings>>

    /**
     * Fetching a payslip uses version v4 while its export route uses v1, so the two must be
     * changed separately.
     */
    @GET("api/v4/employees/brands/{brand_id}/payruns_types/payruns/{payrun_id}/payslip")
    fun getPayslip(@Path("brand_id") brandId: Long,
                   @Path("payrun_id") payRunId: Long): Call<StandardApiResponse<PayslipResponse>>

    @POST("api/v1/employees/brands/{brand_id}/payruns_types/payruns/{payrun_id}/payslip/export")
    fun exportPayslip(@Path("brand_id") brandId: Long,
                      @Path("payrun_id") payRunId: Long): Call<StandardApiResponse<PayslipExportResponse>>

    @GET("api/v1/employees/brands/{brandId}/settings")
    fun getBrandsSettings(@Path("brandId") brandId: Long): Call<StandardApiResponse<BrandsSettings>>

    /**
     * The payload type is Void, so only the StandardApiResponse wrapper carries a result.
     */
    @PUT("api/v1/employees/brands/{brandId}/shifts/consents")
    fun updateShiftConsents(
            @Path("brandId") brandId: Long,
            @Body consents: EmployeeConsentStatusBody
    ): Call<StandardApiResponse<Void>>

    /**
     * The business_id placeholder takes businessId, and limit and offset page the list. brand_ids
     * is a single String, so several brands must already be joined by the caller. Retrofit turns
     * the status enum into a query value through its string conversion.
     */
    @GET("api/v2/employees/brands/{business_id}/shifts/consents")
    fun getConsentsRequests(@Path("business_id") businessId: Long,
                            @Query("status") consentsRequestsStatus: ConsentsRequestsStatus,
                            @Query("limit") limit: Int,
                            @Query("offset") offset: Int,
                            @Query("brand_ids") brandsIds: String
    ): Call<StandardApiResponse<ConsentsRequestsListResponse>>

}
