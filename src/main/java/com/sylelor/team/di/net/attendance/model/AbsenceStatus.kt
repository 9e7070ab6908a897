package com.sylelor.team.di.net.attendance.model

/**
 * Ordinals of the first three are used as tab indexes (pending, approved, rejected).
 */
enum class AbsenceStatus {
    PENDING_APPROVAL,
    APPROVED,
    REJECTED,
    DELETED,
    WITHDRAWN,
    OPEN,
    CLOSED;

    companion object {
        fun getStatusByName(name: String?): AbsenceStatus? = values().firstOrNull { it.name == name }
    }
}
