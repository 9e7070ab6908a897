/*
 * Formats a start DayTime with formattedTime; a null time stays null.
 */
package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.utils.businessday.DayTime

internal object TaskStartTimeMapper : ((DayTime?) -> String?) {
    override fun invoke(t: DayTime?): String? {
        return t?.formattedTime()
    }
}
