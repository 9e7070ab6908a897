/*
 * Wraps the JSON "channel" object as a Parcelable so it can pass between Android components.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicSsoResponse(
    @SerializedName("channel") var channel: SsOResponse
) : Parcelable
