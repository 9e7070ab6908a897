/*
 * Lists the four publication states a schedule can have.
 */
package com.sylelor.team.di.net.schedule.model

enum class ScheduleStatus {
    PUBLISHED,
    UNPUBLISHED,
    PARTIALLY_PUBLISHED,
    PUBLISHED_EDITED
}
