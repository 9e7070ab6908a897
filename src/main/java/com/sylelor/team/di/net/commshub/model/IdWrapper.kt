/*
 * Holds one numeric id, which Gson writes as an object with a single id key.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdWrapper(
    @SerializedName("id")
    val id: Long,
) : Parcelable
