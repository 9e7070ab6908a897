package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName

/**
 * Body marking the given offers' activities as seen.
 */
data class MarkSeenWrapper(
    @SerializedName("ids")
    val ids: List<Long>?
)
