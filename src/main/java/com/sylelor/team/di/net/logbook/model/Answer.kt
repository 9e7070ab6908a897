/*
 * Holds one answer record read by Gson, mapping JSON keys such as completed_at onto properties,
 * with a nested reporter.
 */
package com.sylelor.team.di.net.logbook.model

import com.google.gson.annotations.SerializedName

data class Answer(@SerializedName("id") val id: Long,
                  @SerializedName("value") val value: String,
                  @SerializedName("completed_at") val completedAt: String,
                  @SerializedName("reporter") val reporter: Reporter)
