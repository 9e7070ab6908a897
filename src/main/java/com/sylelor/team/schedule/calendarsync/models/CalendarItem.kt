/*
 * Holds one calendar provider's sync state for display, built from a network CalendarSetting by
 * fromCalendarSetting and read by the sync card views. The factory parses the sync timestamp and
 * leaves both waiting flags at their false defaults. The helpers format that timestamp and check
 * which links are present.
 */
package com.sylelor.team.schedule.calendarsync.models

import com.sylelor.team.di.net.schedule.model.calendarsync.CalendarSetting
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import java.util.Locale

/**
 * As a data class, equality and copy cover all eight properties, including the two waiting flags.
 */
data class CalendarItem(
    val webDeepLink: String?,
    val calendarLink: String?,
    val enabled: Boolean,
    val provider: CalendarProvider,
    val lastSyncTime: Date?,
    val subscribed: Boolean,
    val isWaitingLinkGeneration: Boolean = false,
    val isWaitingSyncStatusChange: Boolean = false,
    ) {

        companion object {
            fun fromCalendarSetting(calendarSetting: CalendarSetting): CalendarItem {
                return CalendarItem(
                    webDeepLink = calendarSetting.webDeepLink,
                    enabled = calendarSetting.enabled,
                    lastSyncTime = calendarSetting.lastSyncTime?.let {
                        // Runs only when the setting has a timestamp; the pattern has no zone or
                        // fraction part.
                        DatesUtil.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss")
                    },
                    provider = calendarSetting.provider,
                    subscribed = calendarSetting.subscribed,
                    calendarLink = calendarSetting.calendarLink
                )
            }
        }

    fun isAppleProvider(): Boolean {
        return provider == CalendarProvider.APPLE
    }

    fun getFormattedLastSyncTime() : String? {
        // Returns null when there is no sync time; the English locale keeps the month abbreviation
        // the same on every device language.
        return lastSyncTime?.let { DatesUtil.formatDateWithLocale(it, "MMM dd, yyyy", Locale.ENGLISH) }
    }

    fun hasBothLinks() : Boolean {
        // True only when both are non-null; empty strings still count as present.
        return calendarLink != null && webDeepLink != null
    }
}
