/*
 * Stores and reads the currently selected workspace id.
 */
package com.sylelor.team.di.commshub.preferences

interface CommsHubPreferences {

    fun setSelectedWorkspaceId(workspaceId: Long)
    fun getSelectedWorkspaceId(): Long?

}
