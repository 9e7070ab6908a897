/*
 * Two availability kinds, which Gson matches by constant name.
 */
package com.sylelor.team.di.net.attendance.model

enum class AvailabilityType {
    TEMPORARY,
    PERMANENT
}
