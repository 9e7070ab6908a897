/*
 * Builds a fixed User-Agent string from hardcoded app details, the Android API level and the
 * OkHttp library version.
 */
package com.sylelor.team.utils

import okhttp3.OkHttp

import rx.internal.util.PlatformDependent

object UserAgentUtil {
    fun buildUserAgent(): String {
        return "TeamLive / 1.9.3 (com.sylelor.team; build:280; Android ${PlatformDependent.getAndroidApiVersion()}) ${OkHttp.VERSION}"
    }
}
