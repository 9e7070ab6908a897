/*
 * Groups one brand's past VSL entries; JSON "id" maps to brandId.
 */
package com.sylelor.team.di.net.team.model

import com.google.gson.annotations.SerializedName

data class BrandVslHistory (
    @SerializedName("id")
    val brandId: Long,
    @SerializedName("vsls")
    val vsls: List<VoluntaryStandbyListItem>
)
