/*
 * Implements the consent calls by delegating to the consent APIs executor, adding the brand id
 * selected in BrandsManager to each request.
 */
package com.sylelor.team.di

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.compensable.EmployeeComplianceConsentApisExecutor
import com.sylelor.team.di.net.compensable.model.ApproveEmployeeComplianceBody
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsentsResponse
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single
import javax.inject.Inject

class EmployeeComplianceConsentsManagerImpl @Inject constructor(
    private val brandsManager: BrandsManager,
    private val employeeComplianceConsentApisExecutor: EmployeeComplianceConsentApisExecutor
) : EmployeeComplianceConsentsManager {

    /**
     * A computed getter, so each call reads the current selection, and a brand switch affects the
     * next request without rebuilding this object.
     */
    private val brandId: Long
        get() = brandsManager.getSelectedBrandId()

    /**
     * brandId is read when fetchConsents is invoked, not when the returned Single is subscribed.
     */
    override fun fetchConsents(): Single<Response<EmployeeComplianceConsentsResponse>> =
        employeeComplianceConsentApisExecutor.getComplianceConsents(brandId)

    override fun approveConsents(approveBody: ApproveEmployeeComplianceBody): Single<Response<Void>> =
        employeeComplianceConsentApisExecutor.approveCompliance(brandId, approveBody)
}
