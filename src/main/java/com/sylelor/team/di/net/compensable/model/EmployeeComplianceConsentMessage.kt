/*
 * Title and acknowledgment text of a consent, Parcelable so it can be nested inside
 * EmployeeComplianceConsent.
 */
package com.sylelor.team.di.net.compensable.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeComplianceConsentMessage(
    @SerializedName("title") val title: String,
    @SerializedName("acknowledgment_text") val acknowledgmentText: String,
) : Parcelable
