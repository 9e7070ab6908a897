/*
 * Enumerates the kinds of cached entries, and lets callers list every kind except a given set.
 */
package com.sylelor.team.di.preferences.models

enum class CacheType {
    USER_KEY,
    BRANDS_KEY,
    HTTP_COOKIE_KEY,
    TEAM_MEMBERS_KEY,
    ALL_TEAM_MEMBERS_KEY,
    SELECTED_BRAND_KEY,
    SICKNESS_REQUEST_PERMISSION,
    APP_LANGUAGE_KEY,
    REACTION_LOOKUPS_KEY,
    POST_NOTIFICATIONS_ASKED;

    companion object {
        /**
         * Keeps declaration order; an empty exclusion list returns all ten entries, and duplicates
         * in it change nothing.
         */
        fun getEntriesExcluding(excludeTypes: List<CacheType>): List<CacheType> {
            return entries.filterNot { excludeTypes.contains(it) }
        }
    }
}
