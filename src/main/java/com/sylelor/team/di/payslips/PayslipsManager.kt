/*
 * Declares payslip access for the selected brand: a stored payroll code that can be read or set, a
 * support check, and queries for pay runs, payslips and exports.
 */
package com.sylelor.team.di.payslips

import androidx.lifecycle.LiveData
import com.sylelor.team.di.gateway.models.PaySheetPayrollCode
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

interface PayslipsManager {

    fun getPayrollCode(): PaySheetPayrollCode?

    fun hasPayslipsSupported(): Single<Response<Boolean>>

    fun setPayrollCode(payrollCode: PaySheetPayrollCode)

    fun getPayRunPayslipsLive(payRunId: Long): LiveData<*>

    fun getPayRunsLive(): LiveData<*>

    fun exportPayslip(payRunId: Long): Single<*>
}
