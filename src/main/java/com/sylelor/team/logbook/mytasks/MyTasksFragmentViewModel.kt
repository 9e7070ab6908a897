/*
 * Loads the task list for one date through TasksManager, filters it by the statuses held in
 * MyTasksFilters, sorts it, and publishes it as LiveData. loadTasks records the date so that
 * refresh and onFiltersChanged can reload it later, and both force-unwrap that date, so loadTasks
 * must run first. The loading and refreshing flags are set before each request and cleared in
 * every outcome. loadFailed is raised only for non-forced loads, so a failed forced refresh does
 * not set it.
 */
package com.sylelor.team.logbook.mytasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.logbook.TaskItem
import com.sylelor.team.logbook.mytasks.filter.MyTasksFilters
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class MyTasksFragmentViewModel @Inject constructor(private val tasksManager: TasksManager,
                                                   private val tasksFilters: MyTasksFilters) : DisposableViewModel() {

    /**
     * Set by loadTasks and null until the first call; refresh and onFiltersChanged throw while it
     * is still null.
     */
    private var selectedDate: Date? = null

    private val _error = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = _error

    private val _loadedTasks = MutableLiveData<List<TaskItem>>()
    val loadedTasks: LiveData<List<TaskItem>> = _loadedTasks

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    private val _loadFailed = MutableLiveData<Boolean>()
    val loadFailed: LiveData<Boolean> = _loadFailed

    /**
     * Recomputed on every emission of loadedTasks, so it has no value until a load succeeds.
     */
    val isEmptyList = loadedTasks.map { it.isEmpty() }

    private val _hasFilters = MutableLiveData<Boolean>()
    val hasFilters: LiveData<Boolean> = _hasFilters

    init {
        // Taken from the filter count at construction and afterwards updated only by
        // onFiltersChanged.
        _hasFilters.value = tasksFilters.countFilters() > 0
    }

    private fun hideLoading() {
        _isLoading.value = false
        _isRefreshing.value = false
    }

    /**
     * Before any list has loaded, the full loading indicator shows even for a forced refresh;
     * after that, forceRefresh true shows only the refresh spinner and false shows only the
     * loading indicator.
     */
    private fun updateLoading(forceRefresh: Boolean) {
        if (_loadedTasks.value == null) {
            _isLoading.value = true
            _isRefreshing.value = false
        } else {
            _isLoading.value = !forceRefresh
            _isRefreshing.value = forceRefresh
        }
    }

    private fun applyFilter(
        tasks: List<TaskItem>,
        itemsList: List<Any?>,
        predicate: (TaskItem) -> Boolean
    ): List<TaskItem> {
        // An empty selection means no restriction for that criterion, so every task passes rather
        // than none.
        return if (itemsList.isNotEmpty()) {
            tasks.filter(predicate)
        } else {
            tasks
        }
    }

    private fun filterTasksByStatus(tasks: List<TaskItem>?): List<TaskItem>? {
        // Returns the input unchanged, null included, when no filters are set or there is nothing
        // to filter.
        if (tasksFilters.countFilters() == 0 || tasks.isNullOrEmpty()) {
            return tasks
        }
        // A null filter list gives an empty status list, which makes applyFilter keep all tasks;
        // filters with statuses A and B keep only tasks whose status is A or B.
        val filtersStatuses = tasksFilters.getFilters()?.map { it.status } ?: emptyList()

        return applyFilter(tasks, filtersStatuses) { task: TaskItem ->
            filtersStatuses.contains(
                task.status
            )
        }
    }

    fun loadTasks(date: Date, forceRefresh: Boolean) {
        selectedDate = date
        updateLoading(forceRefresh)
        addLazyDisposable {
            // The fetch runs on the IO scheduler and results arrive on the main thread, where the
            // value setters below are called.
            tasksManager.fetchTasks(date, forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ taskPageResponse: Response<List<TaskItem>?> ->
                    if (taskPageResponse.isSuccess) {
                        // sortedBy is stable, so sorting by status after order keeps order
                        // ascending inside each status: tasks (status 2, order 1), (1, 3), (1, 2)
                        // become (1, 2), (1, 3), (2, 1). Null data becomes an empty list, so
                        // isEmptyList turns true.
                        _loadedTasks.value = (filterTasksByStatus(taskPageResponse.data)
                            ?: emptyList()).sortedBy { it.order }.sortedBy { it.status }

                        _loadFailed.value = false
                    } else {
                        _error.value = Event(taskPageResponse.error)
                        // The error event is emitted either way, but a forced refresh leaves
                        // loadFailed unchanged.
                        if (!forceRefresh) {
                            _loadFailed.value = true
                        }
                    }
                    // Runs on both success and error; the throw path below hides the indicators too.
                    hideLoading()
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    // A thrown error emits no error event; only the stack trace is printed.
                    if (!forceRefresh) {
                        _loadFailed.value = true
                    }
                    hideLoading()
                }
        }
    }

    fun onFiltersChanged() {
        _hasFilters.value = tasksFilters.countFilters() > 0
        // Reloads the same date without forceRefresh so the loading indicator shows and the new
        // status filter is applied.
        loadTasks(selectedDate!!, false)
    }

    fun refresh() {
        loadTasks(selectedDate!!, true)
    }
}
