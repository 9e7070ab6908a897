/*
 * Lists the three supported calendar providers, each carrying its info text string, its logo
 * drawable and its title string, which CalendarProviderSyncView reads when binding an item.
 */
package com.sylelor.team.schedule.calendarsync.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sylelor.team.R

enum class CalendarProvider
    (@StringRes val staticLink: Int, @DrawableRes val icon: Int, @StringRes val providerName: Int) {

    // Argument order is staticLink, icon, then providerName.
    APPLE(R.string.apple_calendars_info, R.drawable.ic_apple_calendars_logo, R.string.apple_calendars_title),
    OUTLOOK(R.string.outlook_calendars_info, R.drawable.ic_outlook_calendars_logo, R.string.outlook_calendars_title),
    GOOGLE(R.string.google_calendars_info, R.drawable.ic_google_calendars_logo, R.string.google_calendars_title);
}
