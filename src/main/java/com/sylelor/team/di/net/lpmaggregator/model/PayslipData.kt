/*
 * Wraps the single href string that an exported payslip response carries.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import com.google.gson.annotations.SerializedName

data class PayslipData (

    @SerializedName("href") val href : String
)
