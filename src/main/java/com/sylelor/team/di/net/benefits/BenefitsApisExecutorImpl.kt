/*
 * Runs the benefits API against a base URL that starts as the EMPLOYEE_BENEFITS_DOMAIN
 * build-config value and is replaced when new domains arrive. Calls go through requestUrl, the
 * service that ApisExecutor builds, and are enqueued into LiveData.
 */
package com.sylelor.team.di.net.benefits

import android.content.Context
import com.sylelor.team.di.net.model.Response
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.benefits.models.BenefitsResponse
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BenefitsApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<BenefitsApis>(
        context,
        SylelorBuildConfig.getConfigValue("EMPLOYEE_BENEFITS_DOMAIN"),
        BenefitsApis::class.java,
        false
    ),
    BenefitsApisExecutor {

    /**
     * Builds a new Call from the current service on every invocation, so a service reset by
     * onDomainsChanged applies to all later calls.
     */
    override fun getEmployeeBenefits(): LiveData<Response<BenefitsResponse>> =
        enqueueCallLiveData(
            requestUrl
                .getEmployeeBenefits()
        )

    override fun onDomainsChanged(domains: Urls?) {
        // Rebuilds the service for any non-empty URL, the build-config default included. Null or
        // empty domains keep the current service.
        if (domains != null && !TextUtils.isEmpty(domains.employeeBenefitsUrl)) {
            resetService(domains.employeeBenefitsUrl, BenefitsApis::class.java)
        }
    }
}
