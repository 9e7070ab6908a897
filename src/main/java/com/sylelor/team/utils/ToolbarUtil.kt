package com.sylelor.team.utils

import androidx.appcompat.app.AppCompatActivity

/** Java entry to ToolbarUtils with its defaults. */
object ToolbarUtil {
    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity) = ToolbarUtils.setupToolbarForActivity(activity)
}
