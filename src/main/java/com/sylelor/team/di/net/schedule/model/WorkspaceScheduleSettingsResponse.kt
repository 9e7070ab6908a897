/*
 * Gson fills workspaceScheduleSettings from the JSON "brands" array. The private setter keeps
 * other code from changing it.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.ScheduleSettings

class WorkspaceScheduleSettingsResponse {

    @SerializedName("brands")
    var workspaceScheduleSettings: List<ScheduleSettings>? = null
        private set

}
