/*
 * Three parameter constants; only their names and ordinal order are defined here.
 */
package com.sylelor.team.schedule

enum class ScheduleAttributeNameParam {
    SCHEDULE_SCREEN,
    SCHEDULE_APIS_START,
    SCHEDULE_APIS
}
