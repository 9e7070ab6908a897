/*
 * Implements the executor on top of ApisExecutor, with the base URL taken from the
 * EXTERNAL_TOKEN_GENERATOR config value. The request calls the Retrofit service with the
 * WAGE_STREAM_US type and runs it through enqueueCallRx. It then unwraps the
 * RedirectionLinkWrapper to the link it holds. When domains change, a non-empty external token
 * generator URL rebuilds the service.
 */
package com.sylelor.team.di.net.external

import android.content.Context
import android.text.TextUtils

import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.external.model.IdentifierType
import com.sylelor.team.di.net.external.model.RedirectionLink
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls

import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class ExternalIntegrationApisExecutorImpl @Inject constructor (
    @ApplicationContext context: Context
) : ApisExecutor<ExternalIntegrationApis>(context,
    SylelorBuildConfig.getConfigValue("EXTERNAL_TOKEN_GENERATOR"), ExternalIntegrationApis::class.java, false),
    ExternalIntegrationApisExecutor {

    override fun getWageStreamRedirectionLink(brandId: Long): Single<Response<RedirectionLink?>> {
        return enqueueCallRx(requestUrl.fetchRedirectionLink(IdentifierType.WAGE_STREAM_US, brandId)).map {
            // The wrapper is handled as nullable, so an absent wrapper yields a null
            // RedirectionLink instead of throwing.
            it.map { wrapper -> wrapper?.redirectionLink }
        }
    }


    override fun onDomainsChanged(urls: Urls?) {
        // Rebuilds the service for any non-empty URL, the build default included; null or empty
        // keeps the current base URL.
        if(urls != null && !TextUtils.isEmpty(urls.externalTokenGeneratorUrl)) {
            resetService(urls.externalTokenGeneratorUrl, ExternalIntegrationApis::class.java)
        }
    }
}
