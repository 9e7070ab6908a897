/*
 * Loads training course items for the current workspace from the UpSkill brand options API and
 * exposes them, along with workspace chips, loading flags, errors and launch links, as LiveData
 * for a view. Construction starts a load at once, and refresh repeats it with the pull-to-refresh
 * indicator instead of the full loader. Loaded items are kept in trainingItems, so selectChip
 * filters them locally without a new request. Clicking a course asks for its launch link and
 * publishes it as a one-shot Event.
 */
package com.sylelor.team.more.trainingcourse

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.upskill.UpSkillIntegrationApisExecutor
import com.sylelor.team.di.net.upskill.models.UpSkillBrandOptionsResponse
import com.sylelor.team.di.net.upskill.models.UpSkillRedirectionLink
import com.sylelor.team.more.trainingcourse.models.TrainingCourseItem
import com.sylelor.team.more.trainingcourse.models.WorkspaceChipItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TrainingCourseViewModel
@Inject constructor(
        private val upSkillExecutor: UpSkillIntegrationApisExecutor,
        private val workspaceManager: WorkspaceManager,
        @ApplicationContext private val context: Context
    ) : DisposableViewModel() {

    private val itemsData = MutableLiveData<List<TrainingCourseItem>>()
    val items: LiveData<List<TrainingCourseItem>> = itemsData

    private val chipsData = MutableLiveData<List<WorkspaceChipItem>>()
    val chips: LiveData<List<WorkspaceChipItem>> = chipsData

    private val showLoaderData = MutableLiveData<Boolean>()
    val showLoader : LiveData<Boolean> = showLoaderData

    private val refreshingData = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = refreshingData

    private val redirectUrlData = MutableLiveData<Event<String>>()
    val redirectUrl: LiveData<Event<String>> = redirectUrlData

    private val errorData = MutableLiveData<Event<ApiError?>>()
    val errors: LiveData<Event<ApiError?>> = errorData

    private val errorStateData = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = errorStateData

    private var chipList = listOf<WorkspaceChipItem>()

    private var trainingItems = mutableListOf<TrainingCourseItem>()

    init {
        // The first load passes false, so the full loader shows rather than the pull-to-refresh
        // indicator.
        fetchCurrentWorkspace(false)
    }

    // Sends one brand-options request per workspace, zips them and turns each response's options
    // into items for the workspace at the same index; with workspaces A and B, response 0 yields
    // A's items and response 1 yields B's.
    private fun fetchAllUpskillBrands(forceRefresh: Boolean, workspaces: List<Workspace>) {
        setRefreshing(forceRefresh)

        addLazyDisposable {
            val workspaceBrandRequests = arrayListOf<Single<Response<UpSkillBrandOptionsResponse>>>()
            workspaces.forEach {
                // A workspace with a null id throws here before any request is made.
                workspaceBrandRequests.add(upSkillExecutor.getBrandOptions(it.id!!) as Single<Response<UpSkillBrandOptionsResponse>>)
            }
            Single.zip(
                workspaceBrandRequests
            ) {
                Response.combine(it.map { it as Response<UpSkillBrandOptionsResponse> }) {
                    val list = arrayListOf<TrainingCourseItem>()
                    it.forEachIndexed { index, upskillBrandOptionsResponse ->
                        val workspace = workspaces.getOrNull(index)
                        // getOrNull yields no items if a response has no workspace at its index.
                        val trainingCourseItems = if(workspace != null)
                            // A null response or null options also contribute no items for that
                            // workspace.
                            upskillBrandOptionsResponse?.options?.map { TrainingCourseItem.create(workspace, it.brand) } ?: listOf()
                        else
                            listOf()

                        list.addAll(trainingCourseItems)
                    }
                    list
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        trainingItems.clear()
                        // Sorting ignores case, so "beta" and "Alpha" come out as Alpha, beta;
                        // null data clears the list.
                        trainingItems.addAll(it.data?.sortedBy { it.getLabel().lowercase() } ?: listOf())
                        clearErrorState()
                        publishResults()
                    } else {
                        // On failure the previous trainingItems stay in place and are not
                        // republished; only the error flag and event change.
                        showErrorState()
                        errorData.setValue(Event(it.error))
                    }
                    // Runs after both the success and the failure branch, so both loading flags
                    // end up false.
                    stopLoading()
                }){
                    it.printStackTrace()
                }
        }
    }

    private fun stopLoading() {
        refreshingData.setValue(false)
        showLoaderData.setValue(false)
    }

    private fun fetchCurrentWorkspace(forceRefresh: Boolean) {
        setRefreshing(forceRefresh)
        // Throws if the workspace manager has no current workspace.
        val currentWorkspace = workspaceManager.currentWorkspace!!
        fetchAllUpskillBrands(forceRefresh, listOf(currentWorkspace))
    }

    fun selectChip(selectedItem: WorkspaceChipItem) {
        // id -1 stands for the chip that shows every workspace
        if(selectedItem.id == -1L){
            // Restores every chip as stored and the unfiltered items.
            chipsData.setValue(chipList)
            itemsData.setValue(trainingItems)
        } else {
            chipsData.setValue(
                chipList.map { item ->
                    item.copy(isSelected = selectedItem.id == item.id)
                })
            // Filters locally by workspace id; no request is made.
            itemsData.setValue(trainingItems.filter { it.workspaceId == selectedItem.id })
        }
    }

    private fun publishResults() {
        itemsData.setValue(trainingItems)
        chipsData.setValue(chipList)
    }

    fun onTrainingCourseClicked(trainingCourseItem: TrainingCourseItem) {
        // Passing false shows the full loader while the launch link is requested.
        setRefreshing(false)

        addLazyDisposable {
            (upSkillExecutor.getLaunchLink(trainingCourseItem.locationId) as Single<Response<UpSkillRedirectionLink>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // A success with null data publishes no link, but the loaders are still
                        // stopped below.
                        it.data?.let { data ->
                            redirectUrlData.setValue(Event(data.link ?: ""))
                        }
                    } else {
                        // A failure that carries no error object emits no error event.
                        it.error?.also {
                            errorData.setValue(Event(it))
                        }
                    }
                    stopLoading()
                }){
                    it.printStackTrace()
                }
        }
    }

    fun refresh() {
        fetchCurrentWorkspace(true)
    }

    private fun showErrorState() {
        errorStateData.setValue(true)
    }

    private fun clearErrorState() {
        errorStateData.setValue(false)
    }

    // Exactly one indicator is on: true sets refreshing and hides the loader, and false shows the
    // loader and clears refreshing.
    private fun setRefreshing(forceRefresh: Boolean) {
        refreshingData.setValue(forceRefresh)
        showLoaderData.setValue(!forceRefresh)
    }
}
