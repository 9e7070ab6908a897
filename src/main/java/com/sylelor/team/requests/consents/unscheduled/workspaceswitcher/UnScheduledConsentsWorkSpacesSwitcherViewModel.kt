/*
 * Backs the workspace switcher for unscheduled consents: it loads workspaces from the injected
 * manager, publishes them as LiveData and keeps an unfiltered copy for local searching. Selection
 * changes are passed on to the manager, while the current selection is read back from the
 * manager's observable. Load failures reach the UI wrapped in an Event.
 */
package com.sylelor.team.requests.consents.unscheduled.workspaceswitcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.schedule.workspace.consent.UnScheduledConsentsWorkspacesManager
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.consents.workspace.switcher.AbstractConsentsWorkSpacesSwitcherViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class UnScheduledConsentsWorkSpacesSwitcherViewModel @Inject constructor(
    private val manager: UnScheduledConsentsWorkspacesManager
) : AbstractConsentsWorkSpacesSwitcherViewModel() {

    private val workspacesLiveData = MutableLiveData<List<Brand>>()
    private val selectedWorkspaceLiveData = MutableLiveData<Brand>()
    private val errorLiveData = MutableLiveData<Event<ApiError>>()

    /**
     * The unfiltered result of the last successful load, which filterWorkspaces always searches.
     * It stays empty until a load succeeds, so any filter before then yields an empty list.
     */
    var workspaces: List<Brand> = emptyList()
        protected set

    init {
        // Runs during construction, before any sheet observes the LiveData; what is loaded is
        // decided by the base class's loadInitialData.
        loadInitialData()
    }

    override fun loadWorkspaces() {
        addDisposable {
        // Work runs on the IO scheduler and results arrive on the main thread, which lets setValue
        // be used for both fields below.
        manager.getWorkspaces(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                workspacesLiveData.value = it
                workspaces = it
            }, {
                errorLiveData.value = Event(ApiError.parseError(it))
            })
        }
    }


    override fun selectWorkspace(workspace: Brand) {
        // A workspace whose id equals the current selection is skipped, so the manager is not
        // called again. With no selection yet (null), any workspace passes.
        workspace.takeIf { it.id != selectedWorkspaceLiveData.value?.id }?.also {
            selectedWorkspaceLiveData.value = it
            manager.setSelectedWorkspace(it)
        }
    }

    /**
     * Shows the loaded workspaces whose name contains the query, ignoring case.
     */
    override fun filterWorkspaces(query: String) {

        // Example: the query "ca" against "Cafe" and "Bar" keeps only "Cafe". An empty query keeps
        // every workspace.
        val mutableList = mutableListOf<Brand>()

        workspaces.forEach {
            if (it.name.lowercase().contains(query.lowercase()))
                mutableList.add(it)
        }
        workspacesLiveData.value = mutableList

    }

    override fun getErrorLiveData(): LiveData<Event<ApiError>> = errorLiveData

    override fun getSelectedWorkspaceLiveData(): LiveData<Brand> = selectedWorkspaceLiveData

    override fun getWorkspacesLiveData(): LiveData<List<Brand>> = workspacesLiveData

    override fun loadSelectedWorkspace() {
        addDisposable {
        // No observeOn is applied, so emissions may arrive off the main thread; postValue is used
        // for that reason.
        manager.getWorkspaceObservable()
            .doOnNext { selectedWorkspaceLiveData.postValue(it) }
            .subscribe()
        }
    }

}
