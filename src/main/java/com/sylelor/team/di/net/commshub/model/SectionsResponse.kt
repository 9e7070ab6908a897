/*
 * Holds the sections list Gson decodes from the JSON sections key; Parcelable.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionsResponse(
        @SerializedName("sections")
        val sections: List<Section>
) : Parcelable
