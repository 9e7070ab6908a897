/*
 * Row model for one logbook task. It is built from a MyTaskCheckList by fromTask, which copies the
 * task's fields, uses the given brand name as location and works out a progress percentage and a
 * completion flag. Because it is a data class, its equality decides whether the adapter rebinds a
 * row.
 */
package com.sylelor.team.dashboard.logbook.models

import com.sylelor.team.di.net.logbook.tasks.model.MyTaskCheckList
import com.sylelor.team.di.net.logbook.tasks.model.TaskType

data class LogbookTaskItem(
    val id: Long,
    val title: String,
    val type: TaskType,
    val brandId: Long,
    val location: String,
    val numOfCreatedItems: Int,
    val numOfCompletedItems: Int,
    val date: String,
    val progressPercentage: Int,
    val isCompleted: Boolean,
    val isSingleItem: Boolean
) {
    companion object {
        fun fromTask(task: MyTaskCheckList, brandName: String, isSingleItem: Boolean): LogbookTaskItem {
            // The guard makes zero created items give 0 instead of dividing by zero. The float
            // result is truncated: 2 of 3 gives 66.66…, so 66.
            val progressPercentage = if (task.numOfCreatedItems > 0) {
                (task.numOfCompletedItems.toFloat() / task.numOfCreatedItems.toFloat() * 100).toInt()
            } else {
                0
            }

            // isCompleted also needs at least one created item, so an empty task (0 of 0) is not
            // complete, while 5 of 5 is.
            return LogbookTaskItem(
                id = task.id,
                title = task.title,
                type = task.type,
                brandId = task.brandId,
                location = brandName,
                numOfCreatedItems = task.numOfCreatedItems,
                numOfCompletedItems = task.numOfCompletedItems,
                date = task.date,
                progressPercentage = progressPercentage,
                isCompleted = task.numOfCreatedItems > 0 && task.numOfCompletedItems == task.numOfCreatedItems,
                isSingleItem = isSingleItem
            )
        }
    }
}
