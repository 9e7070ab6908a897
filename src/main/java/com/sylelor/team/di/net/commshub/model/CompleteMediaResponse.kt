/*
 * Wraps one JSON field, href, as a String, and is Parcelable so it can be passed in Android
 * bundles.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompleteMediaResponse(
    @SerializedName("href") val href: String,
) : Parcelable
