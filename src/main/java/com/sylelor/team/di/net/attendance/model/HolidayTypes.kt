/*
 * Names three holiday kinds: blocked days, company holidays and statutory holidays.
 */
package com.sylelor.team.di.net.attendance.model

enum class HolidayTypes {
    BLOCKED, COMPANY_HOLIDAY, STATUTORY_HOLIDAY
}
