/*
 * Category codes that Gson matches by exact constant name, such as "TIME_OFF".
 */
package com.sylelor.team.di.net.notificationhub.models

enum class CategoryCode {
    ABSENCE, ACCOUNT, AVAILABILITY, COMMSHUB, COREHR, DOCUMENT, HEALTH_CHECK, LOGBOOK, PERFORMANCE,
    SCHEDULE, SHIFT_TRADE, SICKNESS, TIME_OFF, TIME_SHEET
}
