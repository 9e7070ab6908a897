/*
 * Implements the gateway executor on ApisExecutor, which supplies requestUrl (the Retrofit
 * service), enqueueCallRx and resetService. The base URL starts from the GATEWAY_API_DOMAIN build
 * config value and is replaced whenever onDomainsChanged receives a non-empty gateway URL. Each
 * request method builds a Call from GateWayApis, enqueues it as a Single and maps only the
 * Response payload, unwrapping the services_settings list into plain settings.
 */
package com.sylelor.team.di.gateway

import android.content.Context
import com.sylelor.team.di.gateway.models.NotificationStatistics
import com.sylelor.team.di.gateway.models.PayslipsSettings
import com.sylelor.team.di.gateway.models.ServiceSettings
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

internal class GateWayApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<GateWayApis>(
        context,
        SylelorBuildConfig.getConfigValue("GATEWAY_API_DOMAIN"),
        GateWayApis::class.java,
        false
    ), GateWayApisExecutor {

    /**
     * Rebuilds the service for any non-empty gateway URL, the build-config domain included. A
     * null or empty URL keeps the current base URL.
     */
    override fun onDomainsChanged(urls: Urls?) {
        urls?.gatewayUrl?.let {
            if (it.isNotEmpty()) {
                resetService(it, GateWayApis::class.java)
            }
        }
    }

    override fun getPayrollSettings(
        brandId: Long,
        serviceCode: String
    ): Single<Response<PayslipsSettings?>> {
        // Only one service code is requested, so only the first wrapper's settings are kept. An
        // empty list or a null payload yields null settings rather than an error.
        return enqueueCallRx(requestUrl.getPayrollSettings(brandId, listOf(serviceCode))).map {
            it.map { response ->
                val servicesSettingsResponses = response?.servicesSettingsResponseWrappers
                servicesSettingsResponses?.firstOrNull()?.settings
            }
        }
    }

    override fun getNotificationStatistics(
        brandId: Long,
        logbookDate: String?,
        pmsWorkspaceId: Long?,
        commsHubWorkspaceId: Long?,
        shiftTradeWorkSpaceId: Long?,
        financialUnitBrandId: Long?,
        types: List<String>?,
    ): Single<Response<NotificationStatistics>> {
        // For example, types ["a","b"] becomes includes=a,b, while null types leave the parameter
        // out.
        return enqueueCallRx(
            requestUrl.getNotificationStatistics(
                brandId,
                logbookDate,
                pmsWorkspaceId,
                commsHubWorkspaceId,
                shiftTradeWorkSpaceId,
                financialUnitBrandId,
                types?.joinToString(","),
            )
        )
    }

    override fun getServiceSettings(
        brandId: Long,
        services: List<BrandService>
    ): Single<Response<List<ServiceSettings>>> {
        // Each BrandService's name is sent as a service code.
        return enqueueCallRx(requestUrl.getServiceSettings(brandId, services.map { it.name })).map {
            it.map { response ->
                val servicesSettingsResponses = response?.servicesSettingsResponseWrappers ?: listOf()
                servicesSettingsResponses.map { settingsResponse -> settingsResponse.settings }
            }
        }
    }

}
