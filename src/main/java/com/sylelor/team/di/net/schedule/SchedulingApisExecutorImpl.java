/*
 * Implements the scheduling contract by building each Retrofit Call on the requestUrl service and
 * passing it to the ApisExecutor helper that matches the declared return style. That is
 * enqueueCallRx or asSingle for Single, asLiveData or enqueueCallLiveData for LiveData, and
 * enqueue for callbacks. Only getShiftTradeSummary and getConsent add logic of their own: the
 * first fixes the query values and the second reshapes the response. onDomainsChanged can replace
 * the service when a new schedule URL arrives.
 */
package com.sylelor.team.di.net.schedule;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.ApisExecutor;
import com.sylelor.team.di.net.model.Response;
import com.sylelor.team.models.ScheduleSettings;
import com.sylelor.team.di.net.schedule.model.WorkspaceScheduleSettingsResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandsShiftOfferSettingsResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferedShiftsWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.OffersCountsResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.OffersResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftsPoolOffersResponse;
import com.sylelor.team.di.shifttrade.models.ShiftTradeCountsResponse;
import com.sylelor.team.di.net.schedule.model.ConsentResponse;
import com.sylelor.team.di.net.schedule.model.EmployeeConsentStatusBody;
import com.sylelor.team.di.net.schedule.model.calendarsync.CalendarSettingsWrapper;
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsListResponse;
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus;
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonPayload;
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftStatusWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.MarkSeenWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferStatus;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOffer;
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftStatus;
import com.sylelor.team.harriconfig.SylelorBuildConfig;
import com.sylelor.team.models.Urls;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class SchedulingApisExecutorImpl extends ApisExecutor<SchedulingApis> implements SchedulingApisExecutor {
    /**
     * Read once when the class loads, so every instance starts from the same SCHEDULING_DOMAIN
     * build-config value until onDomainsChanged replaces the service.
     */
    private static final String schedulingDomain = SylelorBuildConfig.getConfigValue("SCHEDULING_DOMAIN");

    @Inject
    public SchedulingApisExecutorImpl(@ApplicationContext Context context) {
        // Hands the base class the static domain and the interface Retrofit should implement.
        super(context, schedulingDomain, SchedulingApis.class,true);
    }

    @Override
    public Single<Response<OffersResponse>> getShiftTradeSummary(long brandId) {
        // Collects the enum constant names in insertion order; joined with commas they give
        // NEW,PENDING_APPROVAL,APPROVED,REJECTED.
        ArrayList<String> statuses = new ArrayList<>();
        statuses.add(OfferStatus.NEW.name());
        statuses.add(OfferStatus.PENDING_APPROVAL.name());
        statuses.add(OfferStatus.APPROVED.name());
        statuses.add(OfferStatus.REJECTED.name());
        String offerStatuses = TextUtils.join(",", statuses);
        // offset 0 and limit 3 ask for the first three offers, which the endpoint orders by most
        // recent update.
        return enqueueCallRx(requestUrl.getOffersSummary(brandId, offerStatuses, 0, 3));
    }

    @Override
    public Single<Response<ShiftOfferResponse>> createShiftOffer(long shiftId, ShiftOffer shiftOffer) {
        // The shiftId fills the path slot named offerId in createShiftOffer.
        return enqueueCallRx(requestUrl.createShiftOffer(shiftId, shiftOffer));
    }

    @Override
    public Single updateShiftConsents(long businessId, List consents) {
        // The raw List goes into EmployeeConsentStatusBody as is, so its element type is not
        // checked here.
        return asSingle(requestUrl.updateShiftConsents(businessId, new EmployeeConsentStatusBody(consents)));
    }

    @Override
    public Single<Response<String>> withdrawShiftOffer(long offerId) {
        return enqueueCallRx(requestUrl.deleteOffer(offerId));
    }

    @Override
    public Single<Response<String>> makeOffersSeen(List<Long> ids) {
        // Wraps the ids in a MarkSeenWrapper because the endpoint expects them in the request
        // body.
        return enqueueCallRx(requestUrl.markSeen(new MarkSeenWrapper(ids)));
    }

    @Override
    public LiveData getSchedule(long brandId, String days, String level) {
        // This raw LiveData stands in for the typed interface signature through an unchecked
        // conversion; days reaches Retrofit unencoded.
        return asLiveData(requestUrl.getSchedule(brandId, days, level));
    }

    @Override
    public Single<Response<OfferedShiftsWrapper>> getOfferedShifts(long brandId, String type, Long userId, String assigneeUser
            , String positionCodes, String targetAvailabilityStartTime, String targetAvailabilityEndTime
            , String targetDay) {
        // Arguments pass straight through in the same order; a null userId leaves user_id out of
        // the query.
        return enqueueCallRx(requestUrl.getOfferedShifts(brandId, type, userId, assigneeUser, positionCodes
                , targetAvailabilityStartTime, targetAvailabilityEndTime, targetDay));
    }

    @Override
    public Single<Response<ShiftOfferResponse>> updateOfferShift(long offerId, AssigneeShiftStatusWrapper shiftStatus) {
        return enqueueCallRx(requestUrl.updateOffer(offerId, shiftStatus));
    }

    @Override
    public Single getCalendarSyncSettings(long businessId) {
        // Overrides the typed interface method with a raw Single, so the compiler does not check
        // what asSingle emits against a Response of CalendarSettingsWrapper.
        return asSingle(requestUrl.getCalendarSyncSettings(businessId));
    }

    @Override
    public LiveData getEmployeeSchedule(long businessId, String startDate, long employeeId, String mode) {
        // Uses the same schedule path as getSchedule, narrowed by employeeId, with mode filling
        // the level query.
        return asLiveData(requestUrl.getEmployeeSchedule(businessId, startDate, employeeId, mode));
    }

    @Override
    public void getBrandLabels(long businessId, ApiCallback apiCallback) {
        // Callback style: results arrive in apiCallback rather than as a returned value.
        enqueue(requestUrl.getBrandLabels(businessId), apiCallback);
    }

    @Override
    public Single getScheduleShifts(long businessId, String startTime, int offset, int limit, int duration) {
        // offset and limit page the shifts sorted by start_time; duration is forwarded unchanged.
        return asSingle(requestUrl.getScheduleShifts(businessId, startTime, offset, limit, duration));
    }

    @Override
    protected void onDomainsChanged(Urls newUrls) {
        // Only a non-empty schedule URL, the build default included, replaces the service;
        // anything else keeps the current base URL.
        if (newUrls != null && !TextUtils.isEmpty(newUrls.getScheduleUrl())) {
            resetService(newUrls.getScheduleUrl(), SchedulingApis.class);
        }
    }

    @Override
    public Single updateShiftLateness(long brandId, long scheduleId, long shiftId, LatenessReasonPayload latenessReason) {
        // The payload is sent as the PUT body for the shift identified by the three ids.
        return asSingle(requestUrl.updateShiftLateness(brandId, scheduleId, shiftId,latenessReason));
    }

    @Override
    public LiveData getWeekSchedule(long businessId, String week, String mode) {
        // week is sent unencoded, so any reserved characters must already be percent-encoded by
        // the caller.
        return asLiveData(requestUrl.getWeekSchedule(businessId, week, mode));
    }

    @Override
    public Single getConsent(long brandId, long id) {
        // Unwraps the consent from a successful response, otherwise passes the error on
        return enqueueCallRx(requestUrl.getConsent(brandId, id)).map((Function<Response<ConsentResponse>, Response>) response -> {
            // A success whose data is null also takes the error branch, carrying whatever getError
            // returns for that response.
            if (response.isSuccess() && response.getData() != null) {
                // Only the inner consent from getConsent() is kept; the surrounding
                // ConsentResponse is dropped.
                return Response.Companion.success(response.getData().getConsent());
            }
            return Response.Companion.error(response.getError());
        });
    }

    @Override
    public Single<Response<ShiftsPoolOffersResponse>> getShiftsPoolOffers(long businessId, List<Long> brandIds, int offset, int limit, String fromDate, String toDate) {
        // Retrofit's getShiftsPool takes offset and limit before brandIds, so the argument order
        // differs from this method's signature.
        return enqueueCallRx(requestUrl.getShiftsPool(businessId, offset, limit, brandIds, fromDate, toDate));
    }

    @Override
    public Single<Response<OffersCountsResponse>> getUnSeenOffers(long businessId, String offersStatuses) {
        // The statuses string is forwarded as given, unlike getShiftTradeSummary, which builds its
        // own.
        return enqueueCallRx(requestUrl.getOffersCounts(businessId, offersStatuses));
    }

    @Override
    public Single<Response<BrandsShiftOfferSettingsResponse>> getBrandsShiftOfferSettings(long businessId) {
        return enqueueCallRx(requestUrl.getShiftOfferSettings(businessId));
    }

    @Override
    public Single<Response<ShiftTradeCountsResponse>> getShiftTradeCounts(long businessId, List<Long> brandIds, String fromDate, String toDate) {
        return enqueueCallRx(requestUrl.getShiftTradeCounts(businessId, brandIds, fromDate, toDate));
    }

    @Override
    public Single<Response<ScheduleSettings>> getScheduleSettings(long brandId) {
        return enqueueCallRx(requestUrl.getScheduleSettings(brandId));
    }

    @Override
    public Single updateCalendarSyncSettings(long businessId, CalendarSettingsWrapper autoSyncSettings) {
        // Sends the settings as the PUT body and exposes the reply as a raw Single.
        return asSingle(requestUrl.updateCalendarSyncSettings(businessId, autoSyncSettings));
    }

    @Override
    public Single<Response<OffersResponse>> getShiftOffers(long businessId, List<Long> brandIds, int offset, int limit, Boolean pendingAction, String actions, String fromDate, String toDate, ShiftStatus status) {
        // Retrofit omits a null pendingAction or status from the query; the other arguments keep
        // their order.
        return enqueueCallRx(requestUrl.getOffers(businessId, brandIds, offset, limit, pendingAction, actions, fromDate, toDate, status));
    }

    @Override
    public Single getLatenessReasons(long businessId) {
        // Returns a raw Single, although the interface declares a Response of
        // LatenessReasonResponse.
        return asSingle(requestUrl.getLatenessReasons(businessId));
    }

    @Override
    public LiveData<Response<WorkspaceScheduleSettingsResponse>> getWorkspaceScheduleSettings(long businessId) {
        // Uses enqueueCallLiveData rather than asLiveData; it is the only typed LiveData read in
        // this class.
        return enqueueCallLiveData(requestUrl.getWorkspaceScheduleSettings(businessId));
    }

    @Override
    public Single<Response<ConsentsRequestsListResponse>> getConsentRequests(long businessId, ConsentsRequestsStatus status, int limit, int offset, String brandIds) {
        // Arguments keep the interface order, limit before offset, matching getConsentRequests in
        // SchedulingApis.
        return enqueueCallRx(requestUrl.getConsentRequests(businessId,status,limit,offset,brandIds));
    }
}
