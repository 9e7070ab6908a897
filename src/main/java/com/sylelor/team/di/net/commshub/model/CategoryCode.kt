/*
 * Carries one category code string, mapped to the JSON key code and parcelable.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryCode(
    @SerializedName("code")
    val code: String
) : Parcelable
