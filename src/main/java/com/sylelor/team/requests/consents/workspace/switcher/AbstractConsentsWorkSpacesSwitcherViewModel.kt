/*
 * Contract for the consents workspace switcher view models. Subclasses load, filter and select
 * workspaces and publish them through the three LiveData getters the sheet observes.
 */
package com.sylelor.team.requests.consents.workspace.switcher

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.models.Brand
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event

/**
 * What the consents workspace switcher sheet reads: the (filtered) workspaces, the selected one
 * and load errors.
 */
abstract class AbstractConsentsWorkSpacesSwitcherViewModel : DisposableViewModel() {

    abstract fun loadWorkspaces()

    abstract fun loadSelectedWorkspace()

    abstract fun selectWorkspace(workspace: Brand)

    abstract fun filterWorkspaces(query: String)

    abstract fun getErrorLiveData(): LiveData<Event<ApiError>>

    abstract fun getSelectedWorkspaceLiveData(): LiveData<Brand>

    abstract fun getWorkspacesLiveData(): LiveData<List<Brand>>

    /**
     * Loads the workspace list before the selected workspace, filling both LiveData streams;
     * subclasses call this to start.
     */
    protected fun loadInitialData() {
        loadWorkspaces()
        loadSelectedWorkspace()
    }
}
