/*
 * Gson-mapped, Parcelable attachment record holding an id, a name and a path that the JSON may
 * leave null.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HRActionAttachment(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("path")
    val filePath: String?,
) : Parcelable
