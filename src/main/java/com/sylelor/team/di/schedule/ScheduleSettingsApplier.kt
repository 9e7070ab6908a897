/*
 * Stores each incoming schedule settings value, null included, on the manager.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.models.ScheduleSettings

internal class ScheduleSettingsApplier : (ScheduleSettings?) -> Unit {
    /**
     * Must be assigned before invoke, or UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var manager: ScheduleManagerImpl

    override fun invoke(settings: ScheduleSettings?) {
        manager.scheduleSettings = settings
    }
}
