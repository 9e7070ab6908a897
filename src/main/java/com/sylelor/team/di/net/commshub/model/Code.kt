/*
 * Holds a single code string mapped to the JSON key code, with the same shape as CategoryCode.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Code(
    @SerializedName("code")
    val code: String
) : Parcelable
