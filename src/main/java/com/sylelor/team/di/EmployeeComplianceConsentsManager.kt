package com.sylelor.team.di

import com.sylelor.team.di.net.compensable.model.ApproveEmployeeComplianceBody
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceArrayResponse
import io.reactivex.Single

/**
 * Both calls act on a brand chosen by the implementation, not passed in by the caller.
 */
interface EmployeeComplianceConsentsManager {

    fun fetchConsents(): Single<EmployeeComplianceArrayResponse?>

    fun approveConsents(approveBody: ApproveEmployeeComplianceBody): Single<EmployeeComplianceArrayResponse?>

}
