/*
 * Wraps the JSON list under good_faith_estimates, which Gson reads into GFEDetails items.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GFESResponse(
    @SerializedName("good_faith_estimates")
    val gefList: List<GFEDetails>
) : Parcelable
