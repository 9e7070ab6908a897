package com.sylelor.team.di.workspace.preferences

/**
 * WorkSpacePreferences Interface to allow modifying workspaceId
 *
 */
interface WorkSpacePreferences {
    /**
     * Stored through the preferences cache, so the value survives process restarts.
     */
    fun setWorkspaceId(workspaceId: Long)

    /**
     * Returns null when no workspace id has been saved yet.
     */
    fun getWorkspaceId(): Long?
}
