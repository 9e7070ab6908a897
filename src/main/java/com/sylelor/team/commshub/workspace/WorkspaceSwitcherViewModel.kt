/*
 * Keeps the workspace list and the current selection for the switcher sheet as LiveData.
 * Construction starts two subscriptions to the workspace manager, one that fetches the list and
 * one that follows the selection. selectWorkspace updates the local selection at once and forwards
 * it to the manager only when it changes.
 */
package com.sylelor.team.commshub.workspace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.workspace.WorkSpaceManager
import com.sylelor.team.models.Brand
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class WorkspaceSwitcherViewModel @Inject constructor(
    private val workSpaceManager: WorkSpaceManager
) : DisposableViewModel() {

    private val mutableWorkspaces = MutableLiveData<List<Brand>>()
    val workspaces: LiveData<List<Brand>> = mutableWorkspaces

    private val mutableSelectedWorkspace = MutableLiveData<Brand?>()
    val selectedWorkspace: LiveData<Brand?> = mutableSelectedWorkspace

    init {
        loadWorkspaces()
        loadSelectedWorkspace()
    }

    private fun loadSelectedWorkspace() {
        addDisposable {
            // No scheduler is given here, so postValue is used, which accepts values from any
            // thread.
            workSpaceManager.observeSelectedWorkspace()
                .doOnNext { mutableSelectedWorkspace.postValue(it) }
                .subscribe()
        }
    }

    private fun loadWorkspaces() {
        addDisposable {
            // A failure is only printed; workspaces then stays unset and the sheet keeps its
            // loader shown.
            workSpaceManager.getWorkSpaces(forceRefresh = false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mutableWorkspaces.value = it },
                    { it.printStackTrace() }
                )
        }
    }

    fun selectWorkspace(workspace: Brand) {
        val currentlySelectedWorkspace = mutableSelectedWorkspace.value
        // If the current id is 3, a tap on id 3 does nothing, while a tap on id 5 sets and
        // forwards it.
        if (currentlySelectedWorkspace == null || workspace.id != currentlySelectedWorkspace.id) {
            // The local value is set first, so the sheet marks the new item before the manager's
            // stream sends it back.
            mutableSelectedWorkspace.value = workspace
            workSpaceManager.setSelectedWorkspace(workspace)
        }
    }

}
