package com.sylelor.team.di.net.schedule;

import androidx.lifecycle.LiveData;

import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.schedule.model.calendarsync.CalendarSettingsWrapper;
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonPayload;
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftStatusWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOffer;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftStatus;

import io.reactivex.Single;

import java.util.List;

/**
 * Returns raw Single and LiveData types, so the payload type is known only from SchedulingApis;
 * callers cast the results.
 */
public interface SchedulingApisExecutor {
    Single getOffers(long businessId, List brandIds, int offset, int limit, Boolean pendingAction, String actions, String fromDate, String toDate, ShiftStatus status );

    /**
     * Parameter names differ from the implementation's, but the order matches getOfferedShifts in
     * SchedulingApis.
     */
    Single getOfferedShifts(long brandId, String actionCategory, Long userId, String assigneeUserType, String optionPositionCodes, String availableFrom, String availableTo, String dayList);

    Single updateOffer(long offerId, AssigneeShiftStatusWrapper offerWrapper);

    Single getCalendarSyncSettings(long businessId);

    LiveData getEmployeeSchedule(long businessId, String startDate, long employeeId, String mode);

    void getBrandLabels(long businessId, ApiCallback apiCallback);

    Single getScheduleShifts(long businessId, String startTime, int offset, int limit, int duration);

    Single updateShiftLateness(long brandId, long scheduleId, long shiftId, LatenessReasonPayload latenessReasonPayload);

    LiveData getWeekSchedule(long businessId, String week, String mode);

    /**
     * Takes only an id; the statuses and page size are fixed by the implementation.
     */
    Single getOffersSummary(long id);

    Single createShiftOffer(long offerId, ShiftOffer shiftOffer);

    /**
     * The consents list is wrapped in a request body by the implementation.
     */
    Single updateShiftConsents(long id, List consents);

    Single deleteOffer(long offerId);

    Single markSeen(List ids);

    Single getShiftsPool(long businessId, List brandIds, int offset, int limit, String fromDate, String toDate);

    Single getOffersCounts(long businessId, String offerStatuses);

    Single getShiftOfferSettings(long businessId);


    /**
     * Resolves to the unwrapped consent, not the full ConsentResponse.
     */
    Single getConsent2(long brandId, long consentiD);

    Single getShiftTradeCounts(long businessId, List brandIds, String fromDate, String toDate);

    Single getScheduleSettings(long brandId);

    Single updateCalendarSyncSettings(long businessId, CalendarSettingsWrapper autoSyncSettings);

    LiveData getSchedule(long businessId, String startDate, String mode);

    Single getLatenessReasons(long businessId);

    LiveData getWorkspaceScheduleSettings(long businessId);

    Single getConsentRequests(long businessId, ConsentsRequestsStatus status, int limit, int offset, String brandIds);
}
