/*
 * A Gson body that pairs brand ids with calendar settings. Its companion factories build it from
 * the selected brand ids, either alone or with one setting taken from a CalendarItem.
 */
package com.sylelor.team.di.net.schedule.model.calendarsync

import com.google.gson.annotations.SerializedName
import com.sylelor.team.schedule.calendarsync.models.CalendarItem

data class CalendarSettingsWrapper(
    @SerializedName("brands")
    val brands: List<Brand>? = null,
    @SerializedName("settings")
    val settings: List<CalendarSetting>? = null,
) {
    companion object {
        /**
         * Fills brands only and leaves settings null. An empty id list gives an empty brands list,
         * not null.
         */
        fun createFromBrandsIds(selectedBrands: List<Long>): CalendarSettingsWrapper {
            return CalendarSettingsWrapper(
                brands = selectedBrands.map { Brand(it) },
                settings = null
            )
        }

        fun createFromCalendarItem(
            calendarItem: CalendarItem,
            selectedBrands: List<Long>
        ): CalendarSettingsWrapper {
            // Copies only provider and enabled from the item. The link, the sync time and
            // subscribed keep their defaults, so subscribed is false.
            val calendarSetting = CalendarSetting(
                provider = calendarItem.provider,
                enabled = calendarItem.enabled,
            )
            return CalendarSettingsWrapper(
                brands = selectedBrands.map { Brand(it) },
                settings = listOf(calendarSetting)
            )
        }
    }
}
