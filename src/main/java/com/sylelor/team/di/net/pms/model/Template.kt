/*
 * Gson-mapped Parcelable template with an id, an optional name and optional Section entries, which
 * in turn nest their questions.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Template(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sections")
    val sections: List<Section>?
): Parcelable
