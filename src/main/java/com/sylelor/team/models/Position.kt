package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * A position as the core API sends it (a member's primary position, or a position's category).
 */
@Parcelize
data class Position(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?
) : Serializable, Parcelable
