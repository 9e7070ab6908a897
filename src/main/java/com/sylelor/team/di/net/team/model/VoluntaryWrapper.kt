/*
 * Response holding the current VSL entries listed under "brands".
 */
package com.sylelor.team.di.net.team.model

import com.google.gson.annotations.SerializedName

data class VoluntaryWrapper(
    @SerializedName("brands")
    val voluntaryBrandsList: List<VoluntaryStandbyListItem>
)
