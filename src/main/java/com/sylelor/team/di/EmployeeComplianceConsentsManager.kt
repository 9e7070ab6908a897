/*
 * Declares the compliance consent operations as RxJava Singles that wrap a Response: fetching the
 * consents and approving them with a request body.
 */
package com.sylelor.team.di

import com.sylelor.team.di.net.compensable.model.ApproveEmployeeComplianceBody
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsentsResponse
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

interface EmployeeComplianceConsentsManager {

    fun fetchConsents(): Single<Response<EmployeeComplianceConsentsResponse>>

    fun approveConsents(approveBody: ApproveEmployeeComplianceBody): Single<Response<Void>>

}
