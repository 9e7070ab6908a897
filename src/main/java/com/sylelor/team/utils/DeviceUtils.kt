/*
 * Read-only device and app details taken from Android settings, Build fields and BuildConfig,
 * exposed as static calls for Java too.
 */
package com.sylelor.team.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.sylelor.team.BuildConfig

object DeviceUtils {
    /**
     * Returns an empty string when the settings provider yields null.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @JvmStatic
    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE

    @JvmStatic
    fun getAppVersion(): String = BuildConfig.VERSION_NAME
}
