/*
 * Gson target for a response whose colleagues array is read into Member objects.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.Member

data class ColleaguesResponse(
    @SerializedName("colleagues")
    val colleagues: List<Member>
)
