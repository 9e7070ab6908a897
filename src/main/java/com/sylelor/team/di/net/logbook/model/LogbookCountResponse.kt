/*
 * Groups the counts for my_tasks and checklists, each defaulting to an all-zero LogbookCount.
 */
package com.sylelor.team.di.net.logbook.model

import com.google.gson.annotations.SerializedName

data class LogbookCountResponse(@SerializedName("my_tasks") val myTasks: LogbookCount = LogbookCount(),
                                @SerializedName("checklists") val checklists: LogbookCount = LogbookCount()) {

    /**
     * Sums the unfinished items of both groups; for example, checklists with 5 of 8 done and tasks
     * with 1 of 3 done give 3 + 2 = 5.
     */
    val totalPendingCount: Int
        get() = (checklists.totalCount - checklists.completedCount) +
                (myTasks.totalCount - myTasks.completedCount)

}
