/*
 * Parcelable response carrying one access level under the JSON key access_type, declared non-null
 * in Kotlin.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationsAccessTypeResponse(
    @SerializedName("access_type") val accessType: ConversationsAccessType
) : Parcelable
