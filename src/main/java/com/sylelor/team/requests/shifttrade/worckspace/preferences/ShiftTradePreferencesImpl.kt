/*
 * Persists the selected shift-trade workspace id in a preferences store named
 * "ShiftTradePreferences" through the PreferencesCacheController base. The Long is saved as a
 * CacheRecord under one fixed key, and a Gson type token tells the base how to write the record
 * and read it back.
 */
package com.sylelor.team.requests.shifttrade.worckspace.preferences

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.PreferencesCacheController
import com.sylelor.team.models.Brand
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type

import javax.inject.Inject
class ShiftTradePreferencesImpl @Inject constructor(@ApplicationContext context: Context) :
    PreferencesCacheController(context), ShiftTradePreferences {

    companion object {

        private const val KEY_SELECTED_WORKSPACE_ID = "SHIFT_TRADE_KEY_SELECTED_WORKSPACE_ID"

    }

    private val workspaceType: Type = object: TypeToken<CacheRecord<Long>>() {}.type
    private val workspaceListType: Type = object: TypeToken<CacheRecord<List<Brand>>>() {}.type



    override fun getPreferencesName(): String {
        return "ShiftTradePreferences"
    }

    override fun setSelectedWorkspaceId(workspaceId: Long) {
        saveRecord(KEY_SELECTED_WORKSPACE_ID, workspaceId, workspaceType)
    }

    /**
     * The record's data is cast to a nullable Long, so null data comes back as null.
     */
    override fun getSelectedWorkspaceId(): Long? {
        return readRecord(KEY_SELECTED_WORKSPACE_ID, workspaceType)
            .getData() as Long?
    }

}
