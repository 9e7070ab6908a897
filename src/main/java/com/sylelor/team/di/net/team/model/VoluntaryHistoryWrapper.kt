/*
 * History response: the "brands" array, each entry holding its VSL list.
 */
package com.sylelor.team.di.net.team.model

import com.google.gson.annotations.SerializedName

data class VoluntaryHistoryWrapper (
    @SerializedName("brands")
    val brands: List<BrandVslHistory>
)
