/*
 * Parcelable consent summary holding an id, a status and an optional message that defaults to
 * null. isPending is true only for PENDING_EMPLOYEE_APPROVAL, and every other status gives false.
 */
package com.sylelor.team.di.net.schedule.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeConsent(
    @SerializedName("id")
    val id: Long,
    @SerializedName("status")
    val status: ConsentStatus,
    @SerializedName("message")
    val message: String? = null
) : Parcelable {

    val isPending get() = status == ConsentStatus.PENDING_EMPLOYEE_APPROVAL
}
