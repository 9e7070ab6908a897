/*
 * Parcelable code-and-detail pair for one federation warning, where the JSON key "detail" fills
 * the details property.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FederationWarning(
    @SerializedName("code") var code : String,
    @SerializedName("detail") var details : String
) : Parcelable
