/*
 * Stores and reads the selected workspace id in a preferences file, using the save and read
 * helpers inherited from PreferencesCacheController. The id is wrapped as a CacheRecord<Long>, and
 * each call passes the matching Gson type so the generic record can be rebuilt.
 */
package com.sylelor.team.di.workspace.preferences

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.PreferencesCacheController
import com.sylelor.team.models.Brand
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject

class WorkSpacePreferencesImpl @Inject constructor(@ApplicationContext context: Context) : PreferencesCacheController(context),
    WorkSpacePreferences {

    /**
     * Built from an anonymous TypeToken subclass so that the generic argument Long is kept at
     * runtime despite erasure.
     */
    private val workspaceType: Type = object : TypeToken<CacheRecord<Long>>() {}.type
    private val workspaceListType: Type =
        object : TypeToken<CacheRecord<List<Brand>>>() {}.type


    override fun setWorkspaceId(workspaceId: Long) {
        saveRecord(KEY_SELECTED_WORKSPACE_ID, workspaceId, workspaceType)
    }

    override fun getWorkspaceId(): Long? {
        return readRecord(KEY_SELECTED_WORKSPACE_ID, workspaceType).getData() as Long?
    }

    override fun getPreferencesName(): String {
        return PREFERENCE_FILE_NAME
    }

    companion object {
        private const val PREFERENCE_FILE_NAME = "PMSPreference"
        private const val KEY_SELECTED_WORKSPACE_ID = "PMS_KEY_SELECTED_WORKSPACE_ID"
    }
}
