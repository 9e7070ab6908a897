/*
 * Describes a direct conversation read from JSON; filtered_brand_id may be null, while id and
 * highest_brand_id are declared non-null.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectConversationInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("highest_brand_id") val highestBrandId: Long,
    @SerializedName("filtered_brand_id") val filteredBrandId: Long?,
) : Parcelable
