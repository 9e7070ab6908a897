/*
 * Holds one brand id, which Gson reads and writes as "id".
 */
package com.sylelor.team.di.net.schedule.model.calendarsync

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id")
    val id: Long,
)
