/*
 * Names the two holiday plan kinds: FIXED and FLEXIBLE.
 */
package com.sylelor.team.di.net.attendance.model

enum class HolidayPlanType {
    FIXED, FLEXIBLE
}
