/*
 * Label read by Gson from the id, name and icon keys; name and icon may be null.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BrandLabel(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?
) : Serializable
