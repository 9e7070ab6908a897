/*
 * Lists the kinds of validation failure. With no SerializedName annotations, Gson matches JSON
 * values to these constant names exactly.
 */
package com.sylelor.team.di.net.attendance.model

enum class ValidationErrorType {
    OVERLAPPING_REQUEST,
    PDS_CLOSED,
    OVERLAPPING_SCHEDULE_SHIFTS,
    EXCEEDING_REQUESTS_LIMIT,
    REQUEST_SPANS_MULTIPLE_HOLIDAY_PLANS,
    CANNOT_EXCEED_AVAILABLE_BALANCE,
    CANNOT_EXCEED_FULL_YEAR_ENTITLEMENT,
    REQUEST_IS_OUTSIDE_USER_HOLIDAY_PLAN
}
