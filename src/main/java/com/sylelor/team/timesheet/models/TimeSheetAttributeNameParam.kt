/*
 * Enumerates three timesheet attribute names with no values or behaviour attached.
 */
package com.sylelor.team.timesheet.models

enum class TimeSheetAttributeNameParam {
    TIME_SHEET_SCREEN,
    TIME_SHEET_API_START,
    TIME_SHEET_API
}
