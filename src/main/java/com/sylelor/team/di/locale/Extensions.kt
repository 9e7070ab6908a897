/*
 * Small locale helpers: an SDK level check, a way to read a configuration's first locale on any
 * API level, and a way to set an activity's title again from its manifest label so the text is
 * looked up through the activity's current resources.
 */
package com.sylelor.team.di.locale

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

fun isSdkAtLeast(versionCode: Int): Boolean = Build.VERSION.SDK_INT >= versionCode

// Extension on Configuration to get the primary locale
fun Configuration.getPrimaryLocale(): Locale =
    if (isSdkAtLeast(Build.VERSION_CODES.N)) {
        // API 24+ supports multiple locales
        locales[0]
    } else {
        @Suppress("DEPRECATION")
        locale
    }

fun Activity.applyActivityLabelTitle() {
    try {
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getActivityInfo(componentName, PackageManager.ComponentInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        }

        // labelRes is 0 when the manifest gives no label resource, and the title is then left as
        // it is.
        val labelRes = info.labelRes
        if (labelRes != 0) setTitle(labelRes)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}
