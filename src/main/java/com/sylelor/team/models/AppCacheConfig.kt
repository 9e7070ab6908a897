/*
 * Cache settings with an optional invalidation entry, which Gson leaves null when the key is
 * absent.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppCacheConfig(
    @SerializedName("invalidation")
    val invalidation: Invalidation?
) : Parcelable
