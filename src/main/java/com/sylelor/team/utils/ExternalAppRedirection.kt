package com.sylelor.team.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the App by its scheme or redirects to the Play Store if it's not installed.
 */
fun Context.openExternalApp(appScheme: String, packageName: String) {
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(appScheme)
    )

    try {
        startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        // Falls back to the Play Store page; if no store app exists nothing is opened.
        val appStoreIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        try {
            startActivity(appStoreIntent)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the store link.
        }
    }
}
