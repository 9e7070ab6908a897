package com.sylelor.team.logbook.mytasks.filter

import android.os.Parcelable
import com.sylelor.team.logbook.TaskStatus
import kotlinx.parcelize.Parcelize

/**
 * A task status with its shown label, passed between the filter and the status selector.
 */
@Parcelize
data class TaskStatusWrapper(
    val status: TaskStatus,
    val taskStatusString: String
) : Parcelable
