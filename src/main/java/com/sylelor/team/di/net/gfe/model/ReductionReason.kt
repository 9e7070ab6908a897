/*
 * Gson-mapped, parcelable reason for a reduction, pairing an id and name with an optional code,
 * percentage and attachment link.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only id is non-nullable; the other four properties may be null.
 */
@Parcelize
data class ReductionReason(
    @SerializedName("attachment_url")
    val attachmentUrl: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: GFEExceptionCode?,
    @SerializedName("reduction_percentage")
    val reductionPercentage: Double?,
) : Parcelable
