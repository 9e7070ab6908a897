/*
 * States an announcement can carry, read by constant name from its status field.
 */
package com.sylelor.team.di.net.announcement.model

enum class AnnouncementStatus {
    NEW,
    DISMISSED,
    DEMO_REQUESTED
}
