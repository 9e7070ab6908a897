/*
 * Gson-mapped, Parcelable HR action template: name, id, an optional description, a category read
 * from the JSON "type" key, and two flags saying whether employee signature and approval are
 * required.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HRActionTemplate(
    @SerializedName("name")
    val name: String,

    @SerializedName("id")
    val id: Long,

    @SerializedName("description")
    val description: String?,

    @SerializedName("type")
    val category: HRActionCategory,

    @SerializedName("is_employee_signature_required")
    val isEmployeeSignatureRequired: Boolean,

    @SerializedName("is_approval_required")
    val isApprovalRequired: Boolean,
) : Parcelable
