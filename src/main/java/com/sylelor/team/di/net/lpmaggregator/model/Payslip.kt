/*
 * Holds one payslip as Gson maps it from JSON, with each property bound to the snake_case key
 * named in its SerializedName annotation. Only the pay run and personal info sections are declared
 * non-null; every other section is nullable, for payslips that lack it.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every nested section type must itself be parcelable.
 */
@Parcelize
data class Payslip (

	@SerializedName("payrun_info") val payRunInfo : PayRunInfo,
	@SerializedName("personal_info") val personalInfo : PersonalInfo,
	@SerializedName("payments") val payments : PaymentResponse?,
	@SerializedName("payroll_benefit") val payrollBenefit : PayrollBenefitResponse?,
	@SerializedName("deductions") val deductions : DeductionResponse?,
	@SerializedName("adjustments") val adjustments : AdjustmentResponse?,
	@SerializedName("employer_contribution") val employerContribution : EmployerContribution?,
	@SerializedName("garnishments") val garnishments : Garnishments?,
	@SerializedName("taxes") val taxes : Taxes?,
	@SerializedName("net_pay") val netPay : NetPay?,
	@SerializedName("accruals") val accruals : Accruals?
): Parcelable
