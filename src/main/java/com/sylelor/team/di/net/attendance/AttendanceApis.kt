/*
 * Retrofit service declaring the HTTP endpoints for absence, sickness and time-off requests,
 * holiday plans, availabilities and colleague lookups, most of them scoped by a brand id path
 * segment. Each method only builds a Call, and nothing is sent until the caller runs execute() or
 * enqueue(); a Call runs once unless it is cloned. Most responses are decoded into
 * StandardApiResponse, but the availability warning check and availability settings use
 * LegacyApiResponse. Several methods share one endpoint and differ only in their parameters or in
 * the model the body is decoded into.
 */
package com.sylelor.team.di.net.attendance

import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.absence.model.UserHolidayPlanResponse
import com.sylelor.team.di.net.attendance.model.AbsenceRequestBody
import com.sylelor.team.di.net.attendance.model.AbsenceRequestsResponse
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.AbsencesResponse
import com.sylelor.team.di.net.attendance.model.AbsencesStatsResponse
import com.sylelor.team.di.net.attendance.model.ApiAttachments
import com.sylelor.team.di.net.attendance.model.ApiSicknessRequest
import com.sylelor.team.di.net.attendance.model.AttendanceResponse
import com.sylelor.team.di.net.attendance.model.AvailabilityRequest
import com.sylelor.team.di.net.attendance.model.AvailabilityResponse
import com.sylelor.team.di.net.attendance.model.AvailabilitySeen
import com.sylelor.team.di.net.attendance.model.AvailabilitySettings
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.attendance.model.AvailabilityWarningBody
import com.sylelor.team.di.net.attendance.model.AvailabilityWarningsResponse
import com.sylelor.team.di.net.attendance.model.AwarenessWrapper
import com.sylelor.team.di.net.attendance.model.HolidayPlanResponse
import com.sylelor.team.di.net.attendance.model.HolidayPlanSetting
import com.sylelor.team.di.net.attendance.model.IntervalsWrapper
import com.sylelor.team.di.net.attendance.model.MarkAbsencesSeenRequest
import com.sylelor.team.di.net.attendance.model.RequestAwarenessBody
import com.sylelor.team.di.net.attendance.model.SicknessCheckResponse
import com.sylelor.team.di.net.attendance.model.SicknessReasonsResponse
import com.sylelor.team.di.net.attendance.model.SicknessRequestResponse
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.attendance.model.TimeOffForm
import com.sylelor.team.di.net.attendance.model.TimeOffSettings
import com.sylelor.team.di.net.attendance.model.TimeOffStatusResponse
import com.sylelor.team.di.net.model.LegacyApiResponse
import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.di.net.schedule.model.shifttrade.ColleaguesResponse
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AttendanceApis {
    /**
     * The types filter is fixed in the path string. Retrofit appends limit, offset and one
     * statuses parameter per status, so passing no statuses sends no status filter.
     */
    @GET("api/v1/employees/brands/{brand_id}/absences/requests?types=SICKNESS")
    fun getSicknessRequests(
        @Path("brand_id") brandId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("statuses") vararg status: SicknessStatus
    ): Call<StandardApiResponse<SicknessRequestResponse>>

    /**
     * Each AbsenceTypes element becomes its own types parameter, and an empty array sends none.
     * getSicknessCheck uses the same endpoint with one nullable types string and decodes a
     * different model.
     */
    @GET("api/v1/employees/brands/{brand_id}/absences")
    fun getAbsences(
        @Path("brand_id") brandId: Long,
        @Query("types") types: Array<AbsenceTypes>
    ): Call<StandardApiResponse<AbsencesResponse>>

    @GET("api/v1/employees/brands/{brand_id}/users/holiday_plans")
    fun getHolidayPlans(@Path("brand_id") brandId: Long): Call<StandardApiResponse<HolidayPlanResponse>>

    /**
     * Same endpoint as updateSicknessRequest, but this one sends an AbsenceRequestBody instead of
     * an ApiSicknessRequest.
     */
    @PUT("api/v1/employees/brands/{brand_id}/absences/requests/{request_id}")
    fun updateAbsenceRequest(
        @Path("brand_id") brandId: Long,
        @Path("request_id") requestId: Long,
        @Body absenceRequestBody: AbsenceRequestBody
    ): Call<StandardApiResponse<Nothing>>

    /**
     * Unlike most methods here, brand id travels as a query parameter. The states and APPROVED
     * status filters are fixed in the path, and a null startDate leaves start_date out.
     */
    @GET("api/v1/employees/availabilities/intervals?states=AVAILABLE,UNAVAILABLE,PREFERRED_TIME&statuses=APPROVED")
    fun getAvailabilityIntervals(
        @Query("brand_id") brandID: Long,
        @Query("start_date") startDate: String?
    ): Call<StandardApiResponse<IntervalsWrapper>>

    /**
     * Uses the same mark_seen endpoint as markAttendanceSeen. This variant posts a
     * MarkAbsencesSeenRequest and decodes a list of strings.
     */
    @POST("api/v1/employees/brands/{brand_id}/absences/activities/mark_seen")
    fun markAbsencesSeen(
        @Path("brand_id") brandId: Long,
        @Body request: MarkAbsencesSeenRequest
    ): Call<StandardApiResponse<List<String>>>

    /**
     * POST creates a new availability for user_id; updateUserAvailability sends the same body type
     * to an existing request_id.
     */
    @POST("api/v1/employees/brands/{brand_id}/users/{user_id}/availabilities")
    fun createUserAvailability(
        @Path("brand_id") brandId: Long,
        @Path("user_id") userId: Long,
        @Body availability: AvailabilityRequest
    ): Call<StandardApiResponse<String>>

    /**
     * Posts to the availabilities mark_seen endpoint, which is separate from the absences one.
     */
    @POST("api/v1/employees/brands/{brand_id}/availabilities/activities/mark_seen")
    fun markAvailabilitiesSeen(
        @Path("brand_id") brandId: Long,
        @Body availabilitySeen: AvailabilitySeen
    ): Call<StandardApiResponse<String>>

    @PUT("api/v1/employees/brands/{brand_id}/users/{user_id}/availabilities/{request_id}")
    fun updateUserAvailability(
        @Path("brand_id") brandId: Long,
        @Path("user_id") userId: Long,
        @Path("request_id") requestId: Long,
        @Body availability: AvailabilityRequest
    ): Call<StandardApiResponse<String>>

    /**
     * v2 check endpoint. It posts a RequestAwarenessBody and decodes an AwarenessWrapper.
     */
    @POST("api/v2/employees/brands/{brand_id}/absences/requests/check")
    fun checkAbsenceRequest(
        @Path("brand_id") brandId: Long,
        @Body request: RequestAwarenessBody
    ): Call<StandardApiResponse<AwarenessWrapper>>

    /**
     * Decoded through LegacyApiResponse instead of StandardApiResponse, so callers read its result
     * through that wrapper.
     */
    @POST("api/v1/employees/brands/{brand_id}/users/{user_id}/availabilities/check_warnings")
    fun checkAvailabilityWarnings(
        @Path("brand_id") brandId: Long,
        @Path("user_id") userId: Long,
        @Body availabilityWarningBody: AvailabilityWarningBody
    ): Call<LegacyApiResponse<AvailabilityWarningsResponse>>

    /**
     * Posts an AttendanceResponse to the same endpoint as markAbsencesSeen. The Void? type
     * argument means no data payload is decoded.
     */
    @POST("api/v1/employees/brands/{brand_id}/absences/activities/mark_seen")
    fun markAttendanceSeen(
        @Path("brand_id") brandId: Long,
        @Body attendanceResponse: AttendanceResponse
    ): Call<StandardApiResponse<Void?>>

    /**
     * v1 create endpoint taking a TimeOffForm. createAbsenceRequest and createSicknessRequest post
     * to the v2 path of the same resource.
     */
    @POST("api/v1/employees/brands/{brand_id}/absences/requests")
    fun createTimeOffRequest(
        @Path("brand_id") brandId: Long,
        @Body timeOffForm: TimeOffForm
    ): Call<StandardApiResponse<Void?>>

    /**
     * v2 stats endpoint, decoded into UserHolidayPlanResponse from the absence model package.
     */
    @GET("api/v2/employees/brands/{brand_id}/absences/holiday_plans/stats")
    fun getHolidayPlanStats(@Path("brand_id") brandId: Long): Call<StandardApiResponse<UserHolidayPlanResponse>>

    /**
     * Same v2 path as createSicknessRequest. The body type decides which JSON is sent, and this
     * variant decodes no data.
     */
    @POST("api/v2/employees/brands/{brand_id}/absences/requests")
    fun createAbsenceRequest(
        @Path("brand_id") brandId: Long,
        @Body absenceRequestBody: AbsenceRequestBody
    ): Call<StandardApiResponse<Void?>>

    /**
     * limit and offset are Long here, while the sickness and attachment queries use Int. A null
     * type omits the types filter, and each status adds one statuses parameter.
     */
    @GET("api/v1/employees/brands/{brand_id}/absences/requests")
    fun getTimeOffRequests(
        @Path("brand_id") brandId: Long,
        @Query("types") type: String?,
        @Query("limit") limit: Long,
        @Query("offset") offset: Long,
        @Query("statuses") vararg statuses: TimeOffRequestStatus,
    ): Call<StandardApiResponse<TimeOffStatusResponse>>

    /**
     * A null type drops the types parameter, so stats are requested without a type filter.
     */
    @GET("api/v1/employees/brands/{brand_id}/absences/requests/stats")
    fun getAbsencesStats(
        @Path("brand_id") brandId: Long,
        @Query("types") type: String?
    ): Call<StandardApiResponse<AbsencesStatsResponse>>

    /**
     * Fetches one request by id and decodes it as ApiSicknessRequest, the model that
     * createSicknessRequest and updateSicknessRequest send.
     */
    @GET("api/v1/employees/brands/{brand_id}/absences/requests/{request_id}")
    fun getAbsenceRequest(
        @Path("brand_id") brandId: Long,
        @Path("request_id") requestId: Long
    ): Call<StandardApiResponse<ApiSicknessRequest>>

    @POST("api/v1/employees/brands/{brand_id}/absences/requests/{timeOff_id}/withdraw")
    fun withdrawTimeOffRequest(
        @Path("brand_id") brandId: Long,
        @Path("timeOff_id") timeOffId: Long
    ): Call<StandardApiResponse<String>>

    /**
     * Same path, parameters and response type as withdrawRequest.
     */
    @POST("api/v1/employees/brands/{brand_id}/absences/requests/{request_id}/withdraw")
    fun withdrawAbsenceRequest(
        @Path("brand_id") brandId: Long,
        @Path("request_id") requestId: Long
    ): Call<StandardApiResponse<String>>

    /**
     * The sickness type and active status filters are both fixed in the path, so only the brand id
     * varies.
     */
    @GET("api/v1/employees/brands/{brand_id}/absences/reasons?type=SICKNESS&status=ACTIVE")
    fun getSicknessReasons(@Path("brand_id") brandId: Long): Call<StandardApiResponse<SicknessReasonsResponse>>

    /**
     * status is marked encoded = true, so Retrofit inserts it as given and the caller must
     * pre-escape any characters that need it. A null status or availabilityType drops that
     * parameter, while latestEmploymentPeriod is always sent as true or false.
     */
    @GET("api/v2/employees/brands/{brand_id}/users/{user_id}/availabilities?states=AVAILABLE,UNAVAILABLE,PREFERRED_TIME")
    fun getUserAvailabilities(
        @Path("brand_id") brandID: Long,
        @Path("user_id") userId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query(value = "status", encoded = true) status: String?,
        @Query("type") availabilityType: AvailabilityType?,
        @Query("latest_employment_period") latestEmploymentPeriod: Boolean
    ): Call<StandardApiResponse<AvailabilityResponse>>

    /**
     * Business-scoped path. type is non-null here, so the types filter is always sent.
     */
    @GET("api/v1/employees/business/brands/{brand_id}/absences/requests")
    fun getBusinessAbsenceRequests(
        @Path("brand_id") brandId: Long,
        @Query("types") type: String
    ): Call<StandardApiResponse<AbsenceRequestsResponse>>

    @POST("api/v1/employees/brands/{brand_id}/absences/requests/{request_id}/withdraw")
    fun withdrawRequest(
        @Path("brand_id") brandId: Long,
        @Path("request_id") requestId: Long
    ): Call<StandardApiResponse<String>>

    /**
     * A null type or fileName omits that parameter. fileName is not marked encoded, so Retrofit
     * escapes it.
     */
    @GET("api/v1/employees/brands/{brand_id}/signed_url")
    fun getSignedUrl(
        @Path("brand_id") brandId: Long,
        @Query("type") type: String?,
        @Query("name") fileName: String?
    ): Call<StandardApiResponse<ApiAttachments>>

    /**
     * include_attachments is fixed in the path. limit and offset follow it, then one types
     * parameter per array element and one statuses parameter per status, each in its string form
     * and in argument order.
     */
    @GET("api/v1/employees/brands/{brand_id}/absences/requests?include_attachments=true")
    fun getAbsenceRequestsWithAttachments(
        @Path("brand_id") brandId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("types") types: Array<AbsenceTypes>,
        @Query("statuses") vararg status: AbsenceStatus
    ): Call<StandardApiResponse<AbsenceRequestsResponse>>

    /**
     * Same path as createAbsenceRequest, but this variant decodes the created request back as
     * ApiSicknessRequest.
     */
    @POST("api/v2/employees/brands/{brand_id}/absences/requests")
    fun createSicknessRequest(
        @Path("brand_id") brandId: Long,
        @Body sickness: ApiSicknessRequest
    ): Call<StandardApiResponse<ApiSicknessRequest>>

    /**
     * Takes no filters and decodes the same AvailabilityResponse as getUserAvailabilities.
     */
    @GET("api/v1/employees/business/brands/{brand_id}/availabilities/requests")
    fun getBusinessAvailabilityRequests(
        @Path("brand_id") brandId: Long
    ): Call<StandardApiResponse<AvailabilityResponse>>

    /**
     * Shares its v3 settings path with getTimeOffSettings. This one requires a single AbsenceTypes
     * value and decodes HolidayPlanSetting.
     */
    @GET("api/v3/employees/brands/{brand_id}/absences/days/settings")
    fun getHolidayPlanSetting(
        @Path("brand_id") brandId: Long,
        @Query("types") type: AbsenceTypes
    ): Call<StandardApiResponse<HolidayPlanSetting>>

    /**
     * PUT on the same path as updateAbsenceRequest, sending the full ApiSicknessRequest and
     * decoding a string.
     */
    @PUT("api/v1/employees/brands/{brand_id}/absences/requests/{request_id}")
    fun updateSicknessRequest(
        @Path("brand_id") brandId: Long,
        @Path("request_id") requestId: Long,
        @Body sickness: ApiSicknessRequest
    ): Call<StandardApiResponse<String>>

    /**
     * start_time and end_time are marked encoded = true and so are sent as given. The caller must
     * escape characters such as + or :, since a raw + is commonly read as a space. Any null
     * argument leaves its parameter out.
     */
    @GET("api/v1/employees/brands/{brand_id}/available_colleagues")
    fun getAvailableColleagues(
        @Path("brand_id") brandId: Long,
        @Query("position_codes") postionCodes: String?,
        @Query("start_time", encoded = true) startTime: String?,
        @Query("end_time", encoded = true) endTime: String?
    ): Call<StandardApiResponse<ColleaguesResponse>>

    /**
     * The only endpoint here that takes no brand id; the availability is addressed by its id
     * alone.
     */
    @DELETE("api/v1/employees/availabilities/{availability_id}")
    fun deleteAvailability(@Path("availability_id") availabilityId: Long): Call<StandardApiResponse<String>>

    /**
     * Takes the type as a nullable string, and a null drops the types parameter.
     * getHolidayPlanSetting always sends it.
     */
    @GET("api/v3/employees/brands/{brand_id}/absences/days/settings")
    fun getTimeOffSettings(
        @Path("brand_id") brandId: Long,
        @Query("types") type: String?
    ): Call<StandardApiResponse<TimeOffSettings>>

    /**
     * A null type sends no types filter, and the shared absences endpoint is decoded as
     * SicknessCheckResponse.
     */
    @GET("api/v1/employees/brands/{brand_id}/absences")
    fun getSicknessCheck(
        @Path("brand_id") brandId: Long,
        @Query("types") type: String?
    ): Call<StandardApiResponse<SicknessCheckResponse>>

    /**
     * Like checkAvailabilityWarnings, this is decoded through LegacyApiResponse.
     */
    @GET("api/v1/employees/brands/{brand_id}/availabilities/settings")
    fun getAvailabilitySettings(@Path("brand_id") brandId: Long): Call<LegacyApiResponse<AvailabilitySettings>>
}
