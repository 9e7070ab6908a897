package com.sylelor.team.utils

import android.content.Context
import java.util.Date

/** Relative time of a feed item's created value (a GMT date such as "Mon, 2 Jan 2023 10:00:00"). */
object NewsFeedTimeAgo {
    @JvmStatic
    fun format(context: Context, created: String?): String =
        CommentTimeAgo.formatTimeAgo(context, DatesUtil.parseDateInTimeZone(created, "EEE, d MMM yyyy HH:mm:ss", "GMT"), Date())
}
