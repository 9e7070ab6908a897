/*
 * Exposes the two consent calls as RxJava Singles wrapping a Response, so callers subscribe to
 * results instead of handling Retrofit Calls.
 */
package com.sylelor.team.di.net.compensable

import com.sylelor.team.di.net.compensable.model.ApproveEmployeeComplianceBody
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsentsResponse
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

interface EmployeeComplianceConsentApisExecutor {

    fun getComplianceConsents(brandId: Long): Single<Response<EmployeeComplianceConsentsResponse>>

    fun approveCompliance(
        brandId: Long,
        approveBody: ApproveEmployeeComplianceBody,
    ): Single<Response<Void>>
}
