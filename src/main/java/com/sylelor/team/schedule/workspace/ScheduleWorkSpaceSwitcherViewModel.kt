/*
 * Exposes the workspace list, a name-filtered view of it and the selected workspace to a UI as
 * LiveData. Construction starts two subscriptions on the manager. One loads the workspaces once,
 * without forcing a reload, on an IO thread and delivers them on the main thread, keeping an
 * unfiltered copy. The other mirrors each selected workspace the manager emits. Selection and
 * filtering write with setValue, so they belong on the main thread.
 */
package com.sylelor.team.schedule.workspace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.schedule.workspace.schedule.ScheduleWorkspaceManager
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ScheduleWorkSpaceSwitcherViewModel @Inject constructor(
    private val scheduleWorkspaceManager: ScheduleWorkspaceManager
) : DisposableViewModel() {

  var brandService: BrandService? = null

  /**
   * Set only when the first load succeeds; calling filterWorkspaces before that does nothing.
   */
  private lateinit var workSpacesOriginalList: List<Brand>
  private val filteredWorkspaces = MutableLiveData<List<Brand>>()
  val filteredWorkspaceData: LiveData<List<Brand>> = filteredWorkspaces

  private val selectedWorkspace = MutableLiveData<Brand>()
  val selectedWorkspaceData: LiveData<Brand> = selectedWorkspace

  init {
    loadWorkspaces()
    loadSelectedWorkSpace()
  }

  private fun loadSelectedWorkSpace() {
    addDisposable {
      // No schedulers are applied, so emissions arrive on the manager's thread; postValue makes
      // the update valid from any thread.
      scheduleWorkspaceManager.observeSelectedWorkspace()
        .doOnNext { selectedWorkspace.postValue(it) }
        .subscribe()
    }
  }

  private fun loadWorkspaces() {
    addDisposable {
      scheduleWorkspaceManager.getWorkspaces(forceReload = false)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            filteredWorkspaces.value = it
            // Filtering reads this copy, so the visible list can be narrowed and restored without
            // reloading.
            workSpacesOriginalList = it
          }, {
            it.printStackTrace()
          }
        )
    }
  }

  fun selectWorkspace(workspace: Brand) {
    // Re-selecting the same id does nothing. With id 5 selected, selecting 5 again changes
    // nothing, while selecting 7 updates both.
    if (selectedWorkspace.value == null || workspace.id != selectedWorkspace.value?.id){

      // The local value is set before the manager is told, so observers here see it at once.
      selectedWorkspace.value = workspace
      scheduleWorkspaceManager.setSelectedWorkspace(workspace)
    }
  }


  fun filterWorkspaces(query: String) {
    if (!::workSpacesOriginalList.isInitialized) return
    // Case-insensitive substring match: "north" keeps "Northside Bar".
    val workspacesFiltered =
      workSpacesOriginalList.filter { it.name.lowercase().contains(query.lowercase()) }
    filteredWorkspaces.value = workspacesFiltered

  }
}
