/*
 * Describes a profile image by path, uuid and href, all of them nullable; href defaults to null
 * when the object is built in code.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileImage(
    @SerializedName("path")
    val path: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("href")
    val href: String? = null
) : Parcelable
