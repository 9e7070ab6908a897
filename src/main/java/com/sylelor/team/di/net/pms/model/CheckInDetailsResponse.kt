/*
 * Wraps the check_in_review JSON object, so Gson can read the response body into a single
 * CheckInDetails.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInDetailsResponse(
    @SerializedName("check_in_review")
    val checkInDetails: CheckInDetails
) : Parcelable
