package com.sylelor.team.utils

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import com.sylelor.team.models.FireBaseConfigWrapper

object FireBaseUtils {
    /** Reads a google-services JSON from raw resources; null when the id is 0 or reading fails. */
    fun loadFireBaseConfig(context: Context, @RawRes resId: Int): FireBaseConfigWrapper? {
        if (resId == 0) return null
        return try {
            context.resources.openRawResource(resId).bufferedReader().use {
                Gson().fromJson(it, FireBaseConfigWrapper::class.java)
            }
        } catch (e: Exception) {
            SylelorLog.logError(e.message, e)
            null
        }
    }
}
