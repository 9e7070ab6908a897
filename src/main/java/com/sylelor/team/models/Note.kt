package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

/**
 * A note attached to a shift; text may be absent.
 */
data class Note(
    @SerializedName("text") val text: String?
)
