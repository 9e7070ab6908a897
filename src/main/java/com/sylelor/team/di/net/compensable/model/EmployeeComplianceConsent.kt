/*
 * One consent entry from the server: its type, the message to display and the business external
 * name. It is Parcelable so it can travel in Bundles.
 */
package com.sylelor.team.di.net.compensable.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeComplianceConsent(
    @SerializedName("type") val type: String,
    @SerializedName("message") val message: EmployeeComplianceConsentMessage,
    @SerializedName("business_external_name") val businessExternalName: String,
) : Parcelable
