/*
 * Tells whether something applies at location or business level.
 */
package com.sylelor.team.di.net.schedule.model

enum class BusinessLevel {
    LOCATION,
    BUSINESS
}
