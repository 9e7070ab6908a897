/*
 * Request body for the profanity check; Gson writes it as JSON with a single "text" field.
 */
package com.sylelor.team.di.net.profanity.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfanityCheckBody constructor(
    @SerializedName("text")
    val text: String
) : Parcelable
