package com.sylelor.team.di.net.attendance.model

/**
 * Status of an unseen-activity counter; Gson maps the JSON value to the constant name.
 */
enum class AttendanceStatus {
    PENDING_APPROVAL,
    APPROVED,
    REJECTED,
    DELETED,
    WITHDRAWN,
    OPEN,
    CLOSED,
    RETURNED_TO_WORK,
    CURRENT,
    UPCOMING,
    ACTIVE,
    INVALID
}
