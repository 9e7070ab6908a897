/*
 * A Gson model of one calendar provider's sync setting for the brands it is sent with.
 */
package com.sylelor.team.di.net.schedule.model.calendarsync

import com.google.gson.annotations.SerializedName
import com.sylelor.team.schedule.calendarsync.models.CalendarProvider

/**
 * Callers must supply enabled and provider because they have no defaults. The nullable strings
 * default to null and subscribed defaults to false.
 */
data class CalendarSetting(
    @SerializedName("calendar_link")
    val calendarLink: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("last_sync_time")
    val lastSyncTime: String? = null,
    @SerializedName("provider")
    val provider: CalendarProvider,
    @SerializedName("web_deep_link")
    val webDeepLink: String? = null,
    @SerializedName("subscribed")
    val subscribed: Boolean = false,
)
