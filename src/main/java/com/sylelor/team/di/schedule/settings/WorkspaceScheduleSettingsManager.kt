/*
 * Declares one call that returns schedule settings for the current workspace's brands as
 * observable responses.
 */
package com.sylelor.team.di.schedule.settings

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.ScheduleSettings

interface WorkspaceScheduleSettingsManager {
    fun getBrandsScheduleSettings(): LiveData<Response<List<ScheduleSettings>>>
}
