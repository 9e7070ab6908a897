/*
 * Tells whether a shift's assignee is a real user or virtual.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

enum class AssigneeType {
    @SerializedName("USER")
    USER,
    @SerializedName("VIRTUAL")
    VIRTUAL
}
