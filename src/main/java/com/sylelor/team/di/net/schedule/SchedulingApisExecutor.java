/*
 * Contract over the scheduling endpoints that hides Retrofit Calls behind three delivery styles.
 * Most methods return an RxJava Single of Response, the schedule and workspace-settings reads
 * return LiveData, and getBrandLabels reports through an ApiCallback. Three Single results are
 * raw, leaving the element type for the caller to cast.
 */
package com.sylelor.team.di.net.schedule;

import androidx.lifecycle.LiveData;

import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.schedule.model.calendarsync.CalendarSettingsWrapper;
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsListResponse;
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonPayload;
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftStatusWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOffer;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftStatus;

import com.sylelor.team.di.net.model.Response;
import com.sylelor.team.models.ScheduleSettings;
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper;
import com.sylelor.team.di.net.schedule.model.WorkspaceScheduleSettingsResponse;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandsShiftOfferSettingsResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferedShiftsWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.OffersCountsResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.OffersResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftsPoolOffersResponse;
import com.sylelor.team.di.shifttrade.models.ShiftTradeCountsResponse;

import io.reactivex.Single;

import java.util.List;

public interface SchedulingApisExecutor {
    /**
     * Parameters follow the offers endpoint; a null pendingAction or status drops that filter from
     * the request.
     */
    Single<Response<OffersResponse>> getShiftOffers(long businessId, List<Long> brandIds, int offset, int limit, Boolean pendingAction, String actions, String fromDate, String toDate, ShiftStatus status );

    /**
     * Parameter names differ from the query keys they fill: actionCategory becomes type,
     * optionPositionCodes becomes position_codes, availableFrom and availableTo become the target
     * availability times, and dayList becomes target_day.
     */
    Single<Response<OfferedShiftsWrapper>> getOfferedShifts(long brandId, String actionCategory, Long userId, String assigneeUserType, String optionPositionCodes, String availableFrom, String availableTo, String dayList);

    Single<Response<ShiftOfferResponse>> updateOfferShift(long offerId, AssigneeShiftStatusWrapper offerWrapper);

    Single<Response<CalendarSettingsWrapper>> getCalendarSyncSettings(long businessId);

    LiveData<Response<ScheduleWrapper>> getEmployeeSchedule(long businessId, String startDate, long employeeId, String mode);

    void getBrandLabels(long businessId, ApiCallback apiCallback);

    /**
     * Raw Single over the upcoming-shifts request; offset and limit page it, and duration is
     * forwarded unchanged.
     */
    Single getScheduleShifts(long businessId, String startTime, int offset, int limit, int duration);

    Single<Response<Void>> updateShiftLateness(long brandId, long scheduleId, long shiftId, LatenessReasonPayload latenessReasonPayload);

    LiveData<Response<ScheduleWrapper>> getWeekSchedule(long businessId, String week, String mode);

    /**
     * The id fills brand_id in the offers summary path; the implementation fixes the statuses and
     * asks for the first three offers.
     */
    Single<Response<OffersResponse>> getShiftTradeSummary(long id);

    Single<Response<ShiftOfferResponse>> createShiftOffer(long offerId, ShiftOffer shiftOffer);

    /**
     * Both the List and the Single are raw; the list is wrapped in EmployeeConsentStatusBody
     * unchanged.
     */
    Single updateShiftConsents(long id, List consents);

    /**
     * Withdrawal is a DELETE of the offer by its id.
     */
    Single<Response<String>> withdrawShiftOffer(long offerId);

    /**
     * Marks all the listed offer ids as seen in one POST.
     */
    Single<Response<String>> makeOffersSeen(List<Long> ids);

    /**
     * The implementation reorders these arguments for the Retrofit method, which takes offset and
     * limit before brandIds.
     */
    Single<Response<ShiftsPoolOffersResponse>> getShiftsPoolOffers(long businessId, List<Long> brandIds, int offset, int limit, String fromDate, String toDate);

    Single<Response<OffersCountsResponse>> getUnSeenOffers(long businessId, String offerStatuses);

    Single<Response<BrandsShiftOfferSettingsResponse>> getBrandsShiftOfferSettings(long businessId);


    /**
     * Raw Single that emits a Response carrying the consent itself rather than the ConsentResponse
     * wrapper.
     */
    Single getConsent(long brandId, long consentiD);

    Single<Response<ShiftTradeCountsResponse>> getShiftTradeCounts(long businessId, List<Long> brandIds, String fromDate, String toDate);

    Single<Response<ScheduleSettings>> getScheduleSettings(long brandId);

    Single<Response<CalendarSettingsWrapper>> updateCalendarSyncSettings(long businessId, CalendarSettingsWrapper autoSyncSettings);

    LiveData<Response<ScheduleWrapper>> getSchedule(long businessId, String startDate, String mode);

    Single<Response<LatenessReasonResponse>> getLatenessReasons(long businessId);

    LiveData<Response<WorkspaceScheduleSettingsResponse>> getWorkspaceScheduleSettings(long businessId);

    /**
     * limit comes before offset here, unlike getShiftsPoolOffers and getShiftOffers.
     */
    Single<Response<ConsentsRequestsListResponse>> getConsentRequests(long businessId, ConsentsRequestsStatus status, int limit, int offset, String brandIds);
}
