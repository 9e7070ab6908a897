/*
 * Loads the workspaces that offer a brand service and tracks the selected one. Both streams are
 * subscribed on the io scheduler and delivered on the main thread. The full list is cached and the
 * current query is applied again whenever it arrives, so a filter typed before loading finished
 * still holds. Selection flows both ways: the manager's selected-workspace stream updates the live
 * value, and selectWorkSpace writes through to the manager only when the id differs.
 */
package com.sylelor.team.workspace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.workspace.WorkSpaceManager
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Workspaces offering the sheet's brand service, filtered by name, and the selected one.
 */
@HiltViewModel
class TeamLiveWorkSpaceSwitcherViewModel @Inject constructor(
    private val manager: WorkSpaceManager
) : DisposableViewModel() {

    private val workSpaces = MutableLiveData<List<Brand>>()
    private val selectedWorkSpace = MutableLiveData<Brand?>()
    /**
     * Holds the unfiltered list. It is empty until the first load, so filtering before then yields
     * an empty list.
     */
    private var allWorkSpaces: List<Brand> = emptyList()
    /**
     * The last query, applied again when a new list arrives.
     */
    private var query = ""

    fun getWorkspaces(): LiveData<List<Brand>> = workSpaces

    fun getSelectedWorkspace(): LiveData<Brand?> = selectedWorkSpace

    fun setBrandService(brandService: BrandService?) {
        addDisposable(manager.getWorkSpaces(false, brandService)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                allWorkSpaces = it
                // Re-filters with the stored query; for example, the query "nor" keeps "North Hub"
                // and drops "South".
                onSearchQueryChanged(query)
            }, { it.printStackTrace() }))
        addDisposable(manager.observeSelectedWorkspace()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selectedWorkSpace.value = it }, { it.printStackTrace() }))
    }

    /** Case-insensitive match on the name; an empty query shows every workspace. */
    fun onSearchQueryChanged(query: String) {
        this.query = query
        // contains with an empty string matches every name, so the query "" publishes the whole
        // list.
        workSpaces.value = allWorkSpaces.filter { it.name.contains(query, ignoreCase = true) }
    }

    fun selectWorkSpace(workSpace: Brand) {
        // Compares by id, so selecting the workspace that is already selected, even as a different
        // object, does nothing.
        if (selectedWorkSpace.value?.id != workSpace.id) {
            selectedWorkSpace.value = workSpace
            // The local value is set before the manager is told, so observers of
            // getSelectedWorkspace see the change first.
            manager.setSelectedWorkspace(workSpace)
        }
    }
}
