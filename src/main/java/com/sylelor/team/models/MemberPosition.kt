/*
 * Mutable position record read by Gson that can be passed as Parcelable or Serializable; name is
 * exposed as a plain JVM field without accessors.
 */
package com.sylelor.team.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberPosition(
    @SerializedName("category") var category: Position?,
    @SerializedName("code") var code: String?,
    @SerializedName("id") var id: Long,
    @SerializedName("name") @JvmField var name: String
) : Serializable, Parcelable
