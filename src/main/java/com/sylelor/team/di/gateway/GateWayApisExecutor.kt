/*
 * Exposes gateway requests as RxJava Singles of Response, so callers never see Retrofit Calls or
 * the services_settings wrappers.
 */
package com.sylelor.team.di.gateway

import com.sylelor.team.di.gateway.models.NotificationStatistics
import com.sylelor.team.di.gateway.models.PayslipsSettings
import com.sylelor.team.di.gateway.models.ServiceSettings
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.home.BrandService
import io.reactivex.Single

interface GateWayApisExecutor {

    fun getPayrollSettings(
        brandId: Long,
        serviceCode: String
    ): Single<Response<PayslipsSettings?>>

    /**
     * Every filter defaults to null so callers pass only what they need. The types list becomes
     * one comma-separated includes value.
     */
    fun getNotificationStatistics(
        brandId: Long,
        logbookDate: String? = null,
        pmsWorkspaceId: Long? = null,
        commsHubWorkspaceId: Long? = null,
        shiftTradeWorkSpaceId: Long? = null,
        financialUnitBrandId: Long? = null,
        types: List<String>? = null,
    ): Single<Response<NotificationStatistics>>

    /**
     * The result holds one settings entry per wrapper returned, in response order.
     */
    fun getServiceSettings(brandId: Long, services: List<BrandService>): Single<Response<List<ServiceSettings>>>

}
