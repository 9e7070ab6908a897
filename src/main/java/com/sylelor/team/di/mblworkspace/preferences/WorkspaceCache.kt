/*
 * Keeps the signed-in user's workspaces as one list stored under the single key "KEY_WORKSPACE"
 * through the inherited preference record helpers. Every change reads the whole list, edits a copy
 * and writes the whole list back, always with the same record type.
 */
package com.sylelor.team.di.mblworkspace.preferences

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.PreferencesCacheController
import com.sylelor.team.di.mblworkspace.UserWorkspace
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class WorkspaceCache @Inject constructor(
    @ApplicationContext context: Context
) : PreferencesCacheController(context) {

    /**
     * The reflected type of CacheRecord<List<UserWorkspace>>, kept generic by the anonymous
     * TypeToken subclass despite erasure, and passed to every read and write of the key.
     */
    private val workspaceRecordType = object : TypeToken<CacheRecord<List<UserWorkspace>>>() {}.type

    override fun getPreferencesName(): String = "WorkspaceCache"
    override fun clearOnUnauthorized(): Boolean = false

    /**
     * A missing record payload yields a new empty list, so callers never get null.
     */
    fun getWorkspaces(): MutableList<UserWorkspace> = (readRecord("KEY_WORKSPACE", workspaceRecordType).getData() as List<UserWorkspace>?)?.toMutableList() ?:  mutableListOf()

    fun removeWorkspace(awsUserId: String) {
        val wsList: MutableList<UserWorkspace> = getWorkspaces().toMutableList()
        // Drops every entry with that awsUserId; if none match, the unchanged list is still saved.
        wsList.removeIf { userWorkspace-> userWorkspace.awsUserId == awsUserId }
        saveRecord("KEY_WORKSPACE", wsList, workspaceRecordType)
    }

    fun addWorkspace(userWorkspace: UserWorkspace) {
        val wsList: MutableList<UserWorkspace> = getWorkspaces().toMutableList()
        // Appends without checking for an existing entry with the same awsUserId, so duplicates
        // are kept.
        wsList.add(userWorkspace)
        saveRecord("KEY_WORKSPACE", wsList, workspaceRecordType)
    }

    companion object
}
