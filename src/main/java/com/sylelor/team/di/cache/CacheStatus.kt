/*
 * Outcomes of a cache read: live hit, stale or unreadable record, nothing stored.
 */
package com.sylelor.team.di.cache

enum class CacheStatus { SUCCESS, EXPIRED, EMPTY }
