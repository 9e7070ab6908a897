/*
 * Gson-mapped body holding the employee consents under the "consents" key.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class EmployeeConsentStatusBody(
    @SerializedName("consents") val consents: List<EmployeeConsent>
)
