/*
 * Holds completed and total counts for one group, read from completed_count and count; both
 * default to zero.
 */
package com.sylelor.team.di.net.logbook.model

import com.google.gson.annotations.SerializedName

data class LogbookCount(@SerializedName("completed_count") val completedCount: Int = 0,
                        @SerializedName("count") val totalCount: Int = 0)
