/*
 * Request body for the approve call, serialized by Gson as type and is_permanent.
 */
package com.sylelor.team.di.net.compensable.model

import com.google.gson.annotations.SerializedName

data class ApproveEmployeeComplianceBody(
    @SerializedName("type") val type: String,
    @SerializedName("is_permanent") val isPermanent: Boolean,
)
