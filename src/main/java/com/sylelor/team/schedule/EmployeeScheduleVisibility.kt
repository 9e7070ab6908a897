/*
 * Three visibility values for the employee schedule, with no behaviour attached here.
 */
package com.sylelor.team.schedule

enum class EmployeeScheduleVisibility {
    ENTIRE_TEAM,
    MY_POSITIONS,
    MY_ASSIGNEE_SHIFTS
}
