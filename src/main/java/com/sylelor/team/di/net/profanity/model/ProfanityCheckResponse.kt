/*
 * Profanity verdict that Gson reads from the "is_profane" JSON field; Parcelable, so it fits in
 * Bundles.
 */
package com.sylelor.team.di.net.profanity.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfanityCheckResponse constructor(
    @SerializedName("is_profane")
    val isProfane: Boolean
) : Parcelable
