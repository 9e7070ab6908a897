/*
 * Drives the workspace picker for scheduled consents by connecting
 * ScheduledConsentsWorkspacesManager to LiveData that the sheet observes. The init block calls the
 * base class's loadInitialData. The loaded list is kept whole in workspaces and also published as
 * the filtered list. Local name searches then narrow it. The selected workspace follows the
 * manager's observable, and a user's pick is written back to the manager. Subscriptions are
 * registered through addDisposable.
 */
package com.sylelor.team.requests.consents.scheduled.workspaceswitcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.schedule.workspace.consent.ScheduledConsentsWorkspacesManager
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.consents.workspace.switcher.AbstractConsentsWorkSpacesSwitcherViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ScheduledConsentsWorkSpacesSwitcherViewModel @Inject constructor(
    private val workspacesManager: ScheduledConsentsWorkspacesManager
) : AbstractConsentsWorkSpacesSwitcherViewModel() {

    private val errors = MutableLiveData<Event<ApiError>>()
    private val filteredWorkspaces = MutableLiveData<List<Brand>>()
    private val selectedWorkspace = MutableLiveData<Brand>()
    var workspaces: List<Brand> = emptyList()
        protected set

    init {
        loadInitialData()
    }

    override fun loadWorkspaces() {
        addDisposable {
            workspacesManager.getWorkspaces(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        filteredWorkspaces.value = list
                        // Keeping the unfiltered list here lets each filterWorkspaces call search
                        // the full set rather than the previous search result.
                        workspaces = list
                    },
                    { e ->
                        errors.value = Event(ApiError.parseError(e))
                    }
                )
        }
    }

    override fun loadSelectedWorkspace() {
        addDisposable {
            workspacesManager.getWorkspaceObservable()
                .doOnNext {
                    // Emissions are not observed on the main thread, so post the value
                    selectedWorkspace.postValue(it)
                }
                .subscribe()
        }
    }

    override fun selectWorkspace(workspace: Brand) {
        val currentSelectedWorkspace = selectedWorkspace.value
        // Workspaces are compared by id, so picking the one already selected changes nothing. For
        // example, choosing id 7 while 7 is selected skips both the LiveData update and the
        // manager call.
        if (currentSelectedWorkspace == null ||
            workspace.id != currentSelectedWorkspace.id
        ) {
            selectedWorkspace.value = workspace
            workspacesManager.setSelectedWorkspace(workspace)
        }
    }

    override fun filterWorkspaces(query: String) {
        // The match is a case-insensitive substring check. The query "nor" keeps "North Team", and
        // an empty query keeps every workspace.
        filteredWorkspaces.value = workspaces.filter {
            return@filter it.name.lowercase().contains(query.lowercase())
        }
    }

    override fun getWorkspacesLiveData(): LiveData<List<Brand>> {
        return filteredWorkspaces
    }

    override fun getSelectedWorkspaceLiveData(): LiveData<Brand> {
        return selectedWorkspace
    }

    override fun getErrorLiveData(): LiveData<Event<ApiError>> {
        return errors
    }
}
