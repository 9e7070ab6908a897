/*
 * Persists the selected workspace id through the preferences cache controller it extends, wrapping
 * the value in a CacheRecord serialized with a Gson TypeToken.
 */
package com.sylelor.team.di.commshub.preferences

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.PreferencesCacheController
import com.sylelor.team.models.Brand
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject

class CommsHubPreferencesImpl @Inject constructor(
    @ApplicationContext context: Context
) : PreferencesCacheController(context), CommsHubPreferences {

    companion object {

        private const val KEY_SELECTED_WORKSPACE_ID = "KEY_SELECTED_WORKSPACE_ID"

    }

    /**
     * TypeToken keeps the generic argument Long at runtime, which erasure would otherwise drop, so
     * the record can be deserialized with its Long payload.
     */
    private val workspaceType: Type = object : TypeToken<CacheRecord<Long>>() {}.type

    private val workspaceListType: Type = object : TypeToken<CacheRecord<List<Brand>>>() {}.type

    override fun setSelectedWorkspaceId(workspaceId: Long) {
        saveRecord(KEY_SELECTED_WORKSPACE_ID, workspaceId, workspaceType)
    }

    override fun getSelectedWorkspaceId(): Long? {
        // Casts the record's payload to Long?, so a null payload yields null.
        return readRecord(KEY_SELECTED_WORKSPACE_ID, workspaceType).getData() as Long?
    }

    override fun getPreferencesName(): String {
        return "CommsHubPreferences"
    }

}
