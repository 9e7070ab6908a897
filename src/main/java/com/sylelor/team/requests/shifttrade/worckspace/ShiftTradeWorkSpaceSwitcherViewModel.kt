/*
 * Holds the workspaces (Brand) and the selected workspace for a switcher screen as LiveData. Both
 * are fetched from WorkSpaceManager at construction: work runs on the io scheduler and results
 * arrive on the main thread. Search queries filter a saved copy of the full list. Choosing a
 * different workspace updates the LiveData at once and passes the choice on to the manager.
 */
package com.sylelor.team.requests.shifttrade.worckspace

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
class ShiftTradeWorkSpaceSwitcherViewModel @Inject constructor(
    private val workSpaceManager: WorkSpaceManager,
) : DisposableViewModel() {

    private val mutableWorkSpaces = MutableLiveData<List<Brand>>()
    val workSpaces: LiveData<List<Brand>> = mutableWorkSpaces

    private val mutableSelectedWorkSpace = MutableLiveData<Brand?>()
    val selectedWorkSpace: LiveData<Brand?> = mutableSelectedWorkSpace

    /**
     * Holds the unfiltered list from the last successful load, so clearing the query restores
     * every workspace. Filtering before the first load completes does nothing, because this is
     * still uninitialized.
     */
    private lateinit var workSpacesOriginalList : List<Brand>

    init {
        // Both subscriptions start together, so either may emit first; selection does not depend
        // on the list being loaded.
        loadWorkspaces()
        loadSelectedWorkSpace()
    }

    private fun loadSelectedWorkSpace() {
        // This subscription is wrapped in disposable, like loadWorkspaces.
        addDisposable {
            workSpaceManager
                .observeSelectedWorkspace()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableSelectedWorkSpace.value = it
                }, {
                    // errors are ignored
                })
        }
    }

    private fun loadWorkspaces() {
        addDisposable {
            workSpaceManager
                .getWorkSpaces(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableWorkSpaces.value = it
                    // The full result is kept so every later filter starts from the complete list,
                    // not from an earlier filtered one.
                    workSpacesOriginalList = it
                }, {
                    it.printStackTrace()
                })
        }
    }

    fun selectWorkSpace(workspace: Brand) {
        val selectedWorkspace = mutableSelectedWorkSpace.value
        // The first selection always passes because the current value is null; re-selecting the
        // same id, say 5 when 5 is selected, skips both the LiveData update and the manager write.
        if (selectedWorkspace == null || workspace.getId() != selectedWorkspace.getId()) {
            mutableSelectedWorkSpace.value = workspace
            workSpaceManager.setSelectedWorkspace(workspace)
        }
    }

    fun filterWorkSpaces(query: String) {
        if (!::workSpacesOriginalList.isInitialized) return

        val list = ArrayList<Brand>()

        for (brand: Brand in workSpacesOriginalList) {
            // The match is a case-insensitive substring test, so query "AL" keeps "Alpha" and
            // drops "Beta".
            if (brand.name.lowercase()
                    .contains(query.lowercase())
            )
                list.add(brand)
        }

        // Only the visible list changes; the saved original and the current selection stay as they
        // were.
        mutableWorkSpaces.value = list
    }


}
