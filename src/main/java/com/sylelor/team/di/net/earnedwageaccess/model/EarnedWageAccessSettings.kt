/*
 * Wraps the payload of the settings response.
 */
package com.sylelor.team.di.net.earnedwageaccess.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * channel is nullable, so a response without a channel still parses.
 */
@Parcelize
data class EarnedWageAccessSettings(
    @SerializedName("channel")
    val channel: Channel?
) : Parcelable
