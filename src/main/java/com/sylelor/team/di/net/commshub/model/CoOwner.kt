package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Serializes as "user_id"; the "id" alternate only applies when reading.
 */
@Parcelize
data class CoOwner(
    /**
     * Deserialized from either the "user_id" or the "id" property.
     */
    @SerializedName(value = "user_id", alternate = ["id"])
    var userId: Long
): Parcelable
