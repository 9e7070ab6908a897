/*
 * Pairs the payroll provider code with a flag saying whether payslips are supported.
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName

data class PayslipsSettings(
    @SerializedName("paysheet_payroll_code")
    val paySheetPayrollCode: PaySheetPayrollCode,
    @SerializedName("is_payslip_supported")
    val isPayslipSupported: Boolean
)
