/*
 * Implements the UpSkill calls on top of ApisExecutor, using the
 * SYLELOR_UPSKILL_INTEGRATION_DOMAIN config value as the base URL. Each method builds a Retrofit
 * Call through requestUrl, which acts as the UpSkillApis service. It then passes that Call to
 * enqueueCallRx and returns the resulting Single without mapping it.
 */
package com.sylelor.team.di.net.upskill

import android.content.Context
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class UpSkillIntegrationApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<UpSkillApis>(
        context,
        SylelorBuildConfig.getConfigValue("SYLELOR_UPSKILL_INTEGRATION_DOMAIN"),
        UpSkillApis::class.java,
        false), UpSkillIntegrationApisExecutor {


    /**
     * The businessId argument is sent as the brand_id path value. Unlike the user tracking
     * executor, neither result here is unwrapped.
     */
    override fun getBrandOptions(businessId: Long): Single<*> = enqueueCallRx(requestUrl.getBrandOptions(businessId))
    override fun getLaunchLink(brandId: Long): Single<*> = enqueueCallRx(requestUrl.getLaunchLink(brandId))
    /**
     * Domain updates are ignored, so the base URL always stays the
     * SYLELOR_UPSKILL_INTEGRATION_DOMAIN config value read at construction.
     */
    override fun onDomainsChanged(urls: Urls?) {}
}
