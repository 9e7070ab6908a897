/*
 * Parcelable profile media reference. Every field is nullable, so callers must handle a missing
 * href, extension or uuid.
 */
package com.sylelor.team.di.net.corereader.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileMedia(
    @SerializedName("file_extension") val fileExtension: String?,
    @SerializedName("href") val href: String?,
    @SerializedName("uuid") val uuid: String?
):
    Parcelable
