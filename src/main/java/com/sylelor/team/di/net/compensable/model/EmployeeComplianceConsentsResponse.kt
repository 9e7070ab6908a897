/*
 * Payload of the consents query; complianceConsent stays null when the server sends none.
 */
package com.sylelor.team.di.net.compensable.model

import com.google.gson.annotations.SerializedName

data class EmployeeComplianceConsentsResponse(
    @SerializedName("compliance_consent") var complianceConsent: EmployeeComplianceConsent?,
)
