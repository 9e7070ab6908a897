/*
 * Defines the two states an assignee shift can take.
 */
package com.sylelor.team.di.net.schedule.model

enum class AssigneeShiftStatus {
    PUBLISHED,
    DELETED
}
