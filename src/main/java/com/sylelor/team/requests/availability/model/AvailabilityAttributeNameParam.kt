/*
 * Enumerates three availability attribute names: one for the screen and two for the API.
 */
package com.sylelor.team.requests.availability.model

enum class AvailabilityAttributeNameParam {
    AVAILABILITIES_SCREEN,
    AVAILABILITIES_API_START,
    AVAILABILITIES_API
}
