/*
 * Rebuilds the daily issue screen's navigation arguments from a Bundle and falls back to a default
 * for each key that is absent.
 */
package com.sylelor.team.dailyissue

import android.os.Bundle
import androidx.navigation.NavArgs

data class DailyIssueFragmentArgs(val brandId: Long, val date: String?, val notificationCode: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyIssueFragmentArgs {
            bundle.classLoader = DailyIssueFragmentArgs::class.java.classLoader
            val __brandId : Long
            if (bundle.containsKey("brandId")) {
                __brandId = bundle.getLong("brandId")
            } else {
                // An absent brandId becomes -1. Presence of the key, not its value, picks the
                // branch, so a stored 0 stays 0.
                __brandId = -1L
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                // getString can still return null when the key holds null or a value of another
                // type, so date stays nullable even when present.
                __date = bundle.getString("date")
            } else {
                __date = null
            }
            val __notificationCode : String?
            if (bundle.containsKey("notificationCode")) {
                __notificationCode = bundle.getString("notificationCode")
            } else {
                __notificationCode = null
            }
            return DailyIssueFragmentArgs(__brandId, __date, __notificationCode)
        }
    }
}
