/*
 * Maps a JSON body whose payslip object holds only an href.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import com.google.gson.annotations.SerializedName

data class PayslipExportResponse (

	@SerializedName("payslip") val payslip : PayslipData
)
