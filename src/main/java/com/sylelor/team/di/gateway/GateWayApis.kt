/*
 * Declares the Retrofit endpoints for the gateway: one statistics call, and two calls to the same
 * brand services-settings path that differ only in the settings type Gson decodes into. Each
 * method returns an unexecuted Call of StandardApiResponse, which the executor enqueues and
 * unwraps.
 */
package com.sylelor.team.di.gateway

import com.sylelor.team.di.gateway.models.NotificationStatistics
import com.sylelor.team.di.gateway.models.PayslipsSettings
import com.sylelor.team.di.gateway.models.ServiceSettings
import com.sylelor.team.di.net.model.StandardApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GateWayApis {

    /**
     * Same path and query as getServiceSettings, but the payload is decoded as PayslipsSettings.
     * Retrofit sends the list as one repeated service_codes parameter per element.
     */
    @GET("teamlive/employees/brands/{brand_id}/services/settings")
    fun getPayrollSettings(
        @Path("brand_id") brandId: Long,
        @Query("service_codes") services: List<String>
    ): Call<StandardApiResponse<ServicesSettingsResponse<PayslipsSettings>>>

    /**
     * Retrofit leaves out any query parameter whose value is null, and includes takes a single
     * comma-joined string.
     */
    @GET("team-live-statistics/api/v1/brands/{brand_id}/statistics")
    fun getNotificationStatistics(
        @Path("brand_id") brandId: Long,
        @Query("logbook_date") logbookDate: String?,
        @Query("pms_workspace_id") pmsWorkspaceId: Long?,
        @Query("comms_hub_workspace_id") commsHubWorkspaceId: Long?,
        @Query("shift_trade_workspace_id") shiftTradeWorkSpaceId: Long?,
        @Query("financial_unit_brand_id") financialUnitBrandId: Long?,
        @Query("includes") type: String?,
    ): Call<StandardApiResponse<NotificationStatistics>>

    @GET("teamlive/employees/brands/{brand_id}/services/settings")
    fun getServiceSettings(
        @Path("brand_id") brandId: Long,
        @Query("service_codes") services: List<String>
    ): Call<StandardApiResponse<ServicesSettingsResponse<ServiceSettings>>>
}
