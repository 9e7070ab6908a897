/*
 * Dashboard preference cache built on PreferencesCacheController. It supplies the preferences name
 * that the base controller asks for through getPreferencesName.
 */
package com.sylelor.team.di.dashboard.preferences

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.PreferencesCacheController

import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject

class DashboardPreferencesImpl @Inject constructor(@ApplicationContext context: Context) : PreferencesCacheController(context),
    DashboardPreferences {
    override fun getPreferencesName(): String = PREFERENCES_NAME

    companion object {
        private const val PREFERENCES_NAME = "DashboardPreferences"

    }

    /**
     * A TypeToken subclass keeps the generic type CacheRecord<Long> at runtime, which a plain
     * class literal would lose to erasure, so Gson can read generic records.
     */
    private val workspaceType: Type = object : TypeToken<CacheRecord<Long>>() {}.type

}
