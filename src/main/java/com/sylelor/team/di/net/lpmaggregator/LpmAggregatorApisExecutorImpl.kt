/*
 * Implements the aggregator contract on top of ApisExecutor, which it constructs with the
 * application context, the LPM_AGGREGATOR_DOMAIN build config value and the LpmAggregatorApis
 * interface. Each method builds a Retrofit call through requestUrl and hands it to enqueueCallRx
 * or enqueueCallLiveData, first wrapping plain arguments into request bodies or formatted strings
 * where needed. Some results are then mapped so that callers get the inner list instead of the
 * response model. The base domain starts from build config and is replaced when onDomainsChanged
 * receives a non-empty aggregator URL.
 */
package com.sylelor.team.di.net.lpmaggregator

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.lpmaggregator.model.PayRuns
import com.sylelor.team.di.net.lpmaggregator.model.PayslipExportResponse
import com.sylelor.team.di.net.lpmaggregator.model.PayslipResponse
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheet
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheetSettings
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandsSettings
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.ClockInBody
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.ClockOutBody
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.EndBreakBody
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.Geo
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockWrapper
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.StartBreakBody
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.model.BreakCategory
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.net.schedule.model.EmployeeConsentStatusBody
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsListResponse
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import com.sylelor.team.utils.DatesUtil

import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single

import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt supplies the application context here, so the executor is not tied to an activity's
 * lifetime.
 */
class LpmAggregatorApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<LpmAggregatorApis>(
        context,
        SylelorBuildConfig.getConfigValue("LPM_AGGREGATOR_DOMAIN"),
        LpmAggregatorApis::class.java,
        false
), LpmAggregatorApisExecutor {

    /**
     * The workspace id fills the brand id slot of the remote clock status path.
     */
    override fun getRemoteClockStatus(workspaceId: Long): Single<Response<AvailableRemoteClocksResponse>> {
        return enqueueCallRx(requestUrl.getRemoteClockStatus(workspaceId))
    }

    override fun clockIn(brandId: Long,
                         geo: Geo,
                         ruleId: Int,
                         shiftId: Long?,
                         positionCode: String?): Single<Response<RemoteClockWrapper>> {
        // The nullable shift id and position code go into ClockInBody.create unchanged, together
        // with the geo and rule id.
        return enqueueCallRx(requestUrl.clockIn(brandId,
                ClockInBody.create(geo, ruleId, shiftId, positionCode)))
    }

    override fun clockOut(brandId: Long,
                          remoteClockId: Long,
                          geo: Geo,
                          ruleId: Int): Single<Response<RemoteClockWrapper>> {
        return enqueueCallRx(requestUrl.clockOut(brandId,
                remoteClockId,
                ClockOutBody.create(geo, ruleId)))
    }

    override fun startBreak(brandId: Long,
                            remoteClockId: Long,
                            breakId: String?,
                            geo: Geo,
                            ruleId: Int,
                            breakCategory: BreakCategory?,
                            type: BreakType?): Single<Response<RemoteClockWrapper>> {
        // The break id, category and type may each be null and are forwarded to
        // StartBreakBody.create as they are.
        return enqueueCallRx(requestUrl.startBreak(
                brandId,
                remoteClockId,
                StartBreakBody.create(breakId, geo, ruleId, breakCategory, type)))
    }

    override fun endBreak(brandId: Long,
                          remoteClockId: Long,
                          breakId: String,
                          geo: Geo,
                          ruleId: Int): Single<Response<RemoteClockWrapper>> {
        return enqueueCallRx(requestUrl.endBreak(
                brandId,
                remoteClockId,
                EndBreakBody.create(breakId, geo, ruleId)))
    }

    /**
     * The lifecycle map extension runs its lambda on the main thread for each emitted value. The
     * lambda picks payruns out of PayRunsResponse, so observers get List<PayRuns>.
     */
    override fun getPayRuns(brandId: Long): LiveData<Response<List<PayRuns>>> {
        return enqueueCallLiveData(requestUrl.getPayRuns(brandId)).map { response ->
            response.mapNotNull { it.payruns }
        }
    }

    override fun exportPayslip(brandId: Long, payRunId: Long): Single<Response<PayslipExportResponse>> {
        return enqueueCallRx(
                requestUrl.exportPayslip(brandId, payRunId))
    }

    override fun getPayslip(brandId: Long, payRunId: Long): LiveData<Response<PayslipResponse>> {
        return enqueueCallLiveData(
                requestUrl.getPayslip(brandId, payRunId))
    }

    override fun getTimeSheets(brandId: Long, date: Date): Single<Response<List<TimeSheet>>> {
        // Formats the date as a four-digit year, two-digit month and two-digit day joined by
        // hyphens. Locale.ENGLISH keeps the query string independent of the device locale.
        val day = DatesUtil.formatDateWithLocale(date, "yyyy-MM-dd", Locale.ENGLISH)
        // The !! throws NullPointerException at call time, before any Single exists, if the
        // formatter returns null. The map then unwraps the timesheets list from TimeSheetResponse.
        return enqueueCallRx(requestUrl.getTimeSheets(brandId, day!!)).map { response ->
            response.mapNotNull { it.timesheets }
        }
    }

    override fun getBrandsSettings(workspaceId: Long): Single<Response<BrandsSettings>> {
        return enqueueCallRx(requestUrl.getBrandsSettings(workspaceId))
    }

    override fun getTimeSheetSettings(brandId: Long): Single<Response<TimeSheetSettings>> {
        // The lambda returns its argument, so the mapped result keeps the TimeSheetSettings
        // payload type the endpoint sends.
        return enqueueCallRx(requestUrl.getTimeSheetSettings(brandId)).map { response ->
            response.mapNotNull { it }
        }
    }

    override fun updateShiftConsents(brandId: Long, consents: List<EmployeeConsent>): Single<Response<Void>> {
        // Wraps the consent list in EmployeeConsentStatusBody, the body type the PUT route
        // declares.
        return enqueueCallRx(requestUrl.updateShiftConsents(brandId, EmployeeConsentStatusBody(consents)))
    }

    override fun onDomainsChanged(urls: Urls?) {
        // The service is rebuilt for any non-empty URL, the build config default included, so a
        // null or blank domain keeps the current service.
        if (urls != null && !TextUtils.isEmpty(urls.lpmAggregatorUrl)) {
            // Passes the same interface class the constructor used, so the rebuilt service exposes
            // the same endpoints.
            resetService(urls.lpmAggregatorUrl, LpmAggregatorApis::class.java)
        }
    }

    override fun getConsentsRequests(businessId: Long,
                                     consentsRequestsStatus: ConsentsRequestsStatus,
                                     limit: Int,
                                     offset: Int,
                                     brandsIds: String): Single<Response<ConsentsRequestsListResponse>> {
        // All five arguments go straight into the path and query, and limit and offset are not
        // checked here.
        return enqueueCallRx(
                requestUrl.getConsentsRequests(businessId, consentsRequestsStatus, limit, offset, brandsIds))
    }
}
