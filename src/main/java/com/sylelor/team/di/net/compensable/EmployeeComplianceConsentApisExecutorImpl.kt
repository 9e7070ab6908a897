/*
 * Implements the consent executor on top of the inherited ApisExecutor. The base URL starts from a
 * build-config value and is replaced through resetService when new domain URLs arrive. Each
 * request method builds a Retrofit Call on requestUrl and hands it to enqueueCallRx to get a
 * Single. currentDomain records the last domain applied, so repeated domain updates are filtered.
 */
package com.sylelor.team.di.net.compensable

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.compensable.model.ApproveEmployeeComplianceBody
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsentsResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class EmployeeComplianceConsentApisExecutorImpl @Inject constructor(
    @ApplicationContext context: Context,
) : ApisExecutor<EmployeeComplianceConsentApis>(
    context,
    SylelorBuildConfig.getConfigValue("EMPLOYEE_COMPLIANCE_CONSENTS_DOMAIN"),
    EmployeeComplianceConsentApis::class.java,
    false,
), EmployeeComplianceConsentApisExecutor {

    /**
     * Starts null, so the first non-empty consent URL always triggers a reset, even when it equals
     * the build-config domain.
     */
    private var currentDomain: String? = null

    override fun onDomainsChanged(urls: Urls?) {
        // Null urls, an empty or null consent domain, or the same domain as last time are ignored,
        // so the service is not rebuilt needlessly.
        if (urls != null && !TextUtils.isEmpty(urls.employeeComplianceConsents) && urls.employeeComplianceConsents != currentDomain
        ) {
            currentDomain = urls.employeeComplianceConsents
            resetService(
                urls.employeeComplianceConsents,
                EmployeeComplianceConsentApis::class.java
            )
        }
    }

    /**
     * Each method only builds the Call; enqueueCallRx turns it into the returned Single.
     */
    override fun getComplianceConsents(brandId: Long): Single<Response<EmployeeComplianceConsentsResponse>> =
        enqueueCallRx(requestUrl.getComplianceConsents(brandId))

    override fun approveCompliance(
        brandId: Long,
        approveBody: ApproveEmployeeComplianceBody,
    ): Single<Response<Void>> =
        enqueueCallRx(requestUrl.approveCompliance(brandId, approveBody))
}
