/*
 * Retrofit declarations for the scheduling service: schedules, shift consents, shift offers and
 * trades, brand labels, calendar sync and lateness reasons. Each method returns an unexecuted Call
 * whose body is a LegacyApiResponse envelope, with paths relative to the base URL held by
 * SchedulingApisExecutorImpl. Fixed query pairs written into a path string are sent together with
 * the @Query parameters Retrofit appends. A null value for an object-typed @Query such as Long,
 * Boolean or an enum is left out of the URL.
 */
package com.sylelor.team.di.net.schedule;

import androidx.annotation.Nullable;

import com.sylelor.team.di.net.model.LegacyApiResponse;
import com.sylelor.team.di.net.schedule.model.BrandLabels;
import com.sylelor.team.di.net.schedule.model.ConsentResponse;
import com.sylelor.team.di.net.schedule.model.EmployeeConsentStatusBody;
import com.sylelor.team.di.net.schedule.model.ScheduleUpcomingShift;
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper;
import com.sylelor.team.di.net.schedule.model.WorkspaceScheduleSettingsResponse;
import com.sylelor.team.di.net.schedule.model.calendarsync.CalendarSettingsWrapper;
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsListResponse;
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonPayload;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftStatusWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandsShiftOfferSettingsResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.MarkSeenWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferedShiftsWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.OffersCountsResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.OffersResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOffer;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftStatus;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftsPoolOffersResponse;
import com.sylelor.team.di.shifttrade.models.ShiftTradeCountsResponse;
import com.sylelor.team.models.ScheduleSettings;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SchedulingApis {

    /**
     * Results are sorted by order_by_desc=updated from the path string; statuses is one
     * comma-joined string, such as NEW,PENDING_APPROVAL, built by the executor.
     */
    @GET("api/v1/employees/brands/{brand_id}/offers/summary?order_by_desc=updated")
    Call<LegacyApiResponse<OffersResponse>> getOffersSummary(@Path("brand_id") long brandId, @Query("statuses") String statuses, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * The id list travels inside a MarkSeenWrapper request body rather than in the query string.
     */
    @POST("api/v1/offers/activities/markSeen")
    Call<LegacyApiResponse<String>> markSeen(@Body MarkSeenWrapper ids);

    /**
     * days is encoded=true, so Retrofit inserts it verbatim and the caller must supply any
     * percent-encoding itself.
     */
    @GET("api/v2/employees/brands/{brandId}/schedule")
    Call<LegacyApiResponse<ScheduleWrapper>> getSchedule(@Path("brandId") long brandId, @Query(value = "days", encoded = true) String days, @Query("level") String level);

    /**
     * Every time-related query is sent unencoded, and user_id is a nullable Long, so it is dropped
     * from the URL when null.
     */
    @GET("api/v3/employees/shifts")
    Call<LegacyApiResponse<OfferedShiftsWrapper>> getOfferedShifts(@Query("brand_id") long id, @Query("type") String createAssignedOffer
            , @Query("user_id") @Nullable Long userId, @Query("assignee_user") String assigneeUserType
            , @Query("position_codes") String positionCodes, @Query(value = "target_availability_start_time", encoded = true) String targetAvailabilityStartTime
            , @Query(value = "target_availability_end_time", encoded = true) String targetAvailabilityEndTime
            , @Query(value = "target_day", encoded = true) String targetDay);

    @PUT("api/v1/employees/brands/{businessId}/shifts/consents")
    Call<LegacyApiResponse<Void>> updateShiftConsents( @Path("businessId") long id, @Body EmployeeConsentStatusBody consents);

    @GET("api/v1/employees/brands/{businessId}/labels")
    Call<LegacyApiResponse<BrandLabels>> getBrandLabels(@Path("businessId") long businessId);

    @GET("api/v1/employees/brands/{business_id}/calendar_sync_settings")
    Call<LegacyApiResponse<CalendarSettingsWrapper>> getCalendarSyncSettings(@Path("business_id") long businessId);

    /**
     * This v2 update sends an AssigneeShiftStatusWrapper body and gets its reply wrapped as a
     * ShiftOfferResponse.
     */
    @PUT("api/v2/employees/offers/{offerId}")
    Call<LegacyApiResponse<ShiftOfferResponse>> updateOffer(@Path("offerId") long offerId, @Body AssigneeShiftStatusWrapper shiftStatus);

    /**
     * The path fixes unassigned, upcoming shifts for the logged-in user; a brand_ids list such as
     * [4, 9] becomes the repeated pair brand_ids=4&brand_ids=9.
     */
    @GET("api/v2/employees/brands/{business_id}/shifts?assignee_type=UNASSIGNED&assignee_user=LOGGED_IN&type=UPCOMING")
    Call<LegacyApiResponse<ShiftsPoolOffersResponse>> getShiftsPool(@Path("business_id") long businessId, @Query("offset") int offset, @Query("limit") int limit, @Query("brand_ids") List<Long> brandIds, @Query("from_date") String fromDate, @Query("to_date") String toDate);

    /**
     * Same path as getSchedule, with the request narrowed by an added employee_id query.
     */
    @GET("api/v2/employees/brands/{brandId}/schedule")
    Call<LegacyApiResponse<ScheduleWrapper>> getEmployeeSchedule(@Path("brandId") long brandId, @Query(value = "days", encoded = true) String days, @Query("employee_id") long employeeId, @Query("level") String level);

    /**
     * Sorted ascending by start_time; offset and limit page the list, and duration is passed
     * through as an int unchanged.
     */
    @GET("api/v1/employees/brands/{businessId}/schedule/shifts?order_by_asc=start_time")
    Call<LegacyApiResponse<List<ScheduleUpcomingShift>>> getScheduleShifts(@Path("businessId") long businessId, @Query("start_time") String startTime, @Query("offset") int offset, @Query("limit") int limit, @Query("duration") int duration);

    /**
     * Three path ids locate the shift, and the LatenessReasonPayload body is sent with the PUT.
     */
    @PUT("api/v1/employees/brands/{brandId}/schedules/{scheduleId}/shifts/{shiftId}")
    Call<LegacyApiResponse<Void>> updateShiftLateness(@Path("brandId") long brandId, @Path("scheduleId") long scheduleId, @Path("shiftId") long shiftId, @Body LatenessReasonPayload latenessReason);

    /**
     * A third variant of the schedule path, keyed by an unencoded week value instead of days.
     */
    @GET("api/v2/employees/brands/{brandId}/schedule")
    Call<LegacyApiResponse<ScheduleWrapper>> getWeekSchedule(@Path("brandId") long brandId, @Query(value = "week", encoded = true) String date, @Query("level") String level);

    /**
     * The value filling {offerId} sits under shifts/ in the path, and the executor passes its
     * shiftId argument here.
     */
    @POST("api/v1/employees/shifts/{offerId}/offers")
    Call<LegacyApiResponse<ShiftOfferResponse>> createShiftOffer(@Path("offerId") long offerId, @Body ShiftOffer offer);

    /**
     * Deletes the offer by id; the reply body is a plain string.
     */
    @DELETE("api/v1/employees/offers/{offer_id}")
    Call<LegacyApiResponse<String>> deleteOffer(@Path("offer_id") long offerId);

    /**
     * Counts offers matching the comma-joined statuses string.
     */
    @GET("api/v1/employees/brands/{business_id}/offers/counts")
    Call<LegacyApiResponse<OffersCountsResponse>> getOffersCounts(@Path("business_id") long businessId, @Query("statuses") String statuses);


    @GET("api/v2/employees/brands/{business_id}/settings/shift_offer")
    Call<LegacyApiResponse<BrandsShiftOfferSettingsResponse>> getShiftOfferSettings(@Path("business_id") long businessId);

    /**
     * Takes two path ids, brandId and consent_id; the executor unwraps the consent from this
     * response.
     */
    @GET("api/v1/employees/brands/{brandId}/shifts/consents/{consent_id}")
    Call<LegacyApiResponse<ConsentResponse>> getConsent(@Path("brandId") long brandId, @Path("consent_id") long id);

    /**
     * Uses the same brand_ids list and from_date/to_date range parameters as getShiftsPool.
     */
    @GET("api/v2/employees/brands/{business_id}/shift_trade/counts")
    Call<LegacyApiResponse<ShiftTradeCountsResponse>> getShiftTradeCounts(@Path("business_id") long businessId, @Query("brand_ids") List<Long> brandIds, @Query("from_date") String fromDate, @Query("to_date") String toDate);

    /**
     * v1 settings, separate from the v2 getWorkspaceScheduleSettings on a near-identical path with
     * a different response type.
     */
    @GET("api/v1/employees/brands/{brandId}/schedules/settings")
    Call<LegacyApiResponse<ScheduleSettings>> getScheduleSettings(@Path("brandId") long brandId);

    @PUT("api/v1/employees/brands/{business_id}/calendar_sync_settings")
    Call<LegacyApiResponse<CalendarSettingsWrapper>> updateCalendarSyncSettings(@Path("business_id") long businessId, @Body CalendarSettingsWrapper body);

    /**
     * Has the largest filter set: pending_action and status are object types and vanish from the
     * URL when null, while offset and limit are primitives and always sent, for example
     * offset=0&limit=20.
     */
    @GET("api/v1/employees/brands/{business_id}/offers")
    Call<LegacyApiResponse<OffersResponse>> getOffers(@Path("business_id") long businessId, @Query("brand_ids") List<Long> brandIds, @Query("offset") int offset, @Query("limit") int limit, @Query("pending_action") Boolean pendingAction, @Query("actions") String employeeActions, @Query("from_date") String fromDate, @Query("to_date") String toDate, @Query("status") ShiftStatus status);

    @GET("api/v2/employees/brands/{businessId}/lateness_reasons")
    Call<LegacyApiResponse<LatenessReasonResponse>> getLatenessReasons(@Path("businessId") long businessId);

    @GET("api/v2/employees/brands/{businessId}/schedules/settings")
    Call<LegacyApiResponse<WorkspaceScheduleSettingsResponse>> getWorkspaceScheduleSettings(@Path("businessId") long businessId);

    /**
     * Unlike the other brand filters, brand_ids here is one String rather than a List, so the
     * caller formats it; limit comes before offset in the parameter order.
     */
    @GET("api/v2/employees/brands/{business_id}/shifts/consents")
    Call<LegacyApiResponse<ConsentsRequestsListResponse>> getConsentRequests(@Path("business_id") long businessId, @Query("status") ConsentsRequestsStatus status, @Query("limit") int limit, @Query("offset") int offset, @Query("brand_ids") String brandIds );

}
