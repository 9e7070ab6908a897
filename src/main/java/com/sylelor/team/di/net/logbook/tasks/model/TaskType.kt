/*
 * Lists the task kinds, which Gson matches by their exact JSON strings.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName

enum class TaskType {
    @SerializedName("STANDARD")
    STANDARD,

    @SerializedName("CHECKLIST")
    CHECKLIST
}
