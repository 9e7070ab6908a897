/*
 * Chooses whether a tronc source item belongs to a day or week.
 */
package com.sylelor.team.timesheet.models

enum class TroncSourcePlacement {
    DAY,
    WEEK
}
