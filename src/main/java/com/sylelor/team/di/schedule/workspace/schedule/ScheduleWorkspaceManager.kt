package com.sylelor.team.di.schedule.workspace.schedule

import androidx.lifecycle.LiveData
import com.sylelor.team.models.Brand
import io.reactivex.Observable
import io.reactivex.Single

interface ScheduleWorkspaceManager {
    val workspaceSingle: Single<Brand>
    val selectedBrand: Brand?
    val selectedWorkspaceId: Long
    val cachedWorkspaces: List<Brand>?

    fun getWorkspaces(forceRefresh: Boolean): Single<List<Brand>>

    fun getWorkspacesLiveData(forceRefresh: Boolean): LiveData<List<Brand>>

    /**
     * A null workspaceId leaves the choice of workspace to the implementation.
     */
    fun getWorkspaceLocations(forceRefresh: Boolean, workspaceId: Long? = null): Single<List<Brand>>

    fun observeSelectedWorkspace(): Observable<Brand>

    /**
     * Defaults to using cached data unless a refresh is requested.
     */
    fun getSelectedWorkspace(forceRefresh: Boolean = false): Single<Brand>

    fun setSelectedWorkspace(workspace: Brand)
}
