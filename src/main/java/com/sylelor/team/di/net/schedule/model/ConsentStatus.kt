/*
 * Consent states, which Gson maps from JSON strings equal to the constant names.
 */
package com.sylelor.team.di.net.schedule.model

enum class ConsentStatus {
    REJECTED, APPROVED, PENDING_EMPLOYEE_APPROVAL, SYSTEM_REJECTED
}
