/*
 * Carries a media link and its type, read from JSON keys "href" and "type".
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; both fields are nullable, so either JSON key may be
 * absent.
 */
@Parcelize
data class CommsHubMedia(
    @SerializedName("href")
    val href: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable
