/*
 * Parcelable Gson model holding unseen counters read from "counts"; the list is null when the
 * response leaves it out.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.UnSeenCounter
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffersCountsResponse(
    @SerializedName("counts") val unSeenCounters: List<UnSeenCounter>? = null
) : Parcelable
