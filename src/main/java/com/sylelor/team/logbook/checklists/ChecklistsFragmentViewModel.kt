/*
 * Loads the checklists for one chosen date through CheckListManager and exposes them with loading,
 * refresh, error and empty-state signals. loadForDate sets the refresh flags first and then pushes
 * a (forceRefresh, date) pair into requests. The switchMap turns each pair into a manager call and
 * maps the response to a sorted list, clearing both refresh flags once it arrives. reload reuses
 * the last date, so loadForDate must have been called before it.
 */
package com.sylelor.team.logbook.checklists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.logbook.checkList.CheckListManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date

import javax.inject.Inject
@HiltViewModel
class ChecklistsFragmentViewModel @Inject constructor(private val checklistsManager: CheckListManager) : ViewModel() {

    private val errorEvents = MutableLiveData<Event<ApiError?>>()
    val errors: LiveData<Event<ApiError?>> = errorEvents

    private val refreshing = MutableLiveData<Boolean>()
    val refreshingData: LiveData<Boolean> = refreshing

    private val forceRefreshing = MutableLiveData<Boolean>()
    val forceRefreshData: LiveData<Boolean> = forceRefreshing

    private val loadingFlag = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loadingFlag

    private val requests = MutableLiveData<Pair<Boolean, Date>>()
    private var selectedDate: Date? = null

    private fun clearRefreshFlags() {
        refreshing.value = false
        forceRefreshing.value = false
    }

    private fun updateLoadingState(forceRefresh: Boolean) {
        // A null request means no load has happened yet, so the first load shows the normal
        // refresh indicator whatever forceRefresh says. This check works only because loadForDate
        // calls this before it sets requests.
        if (requests.value == null) {
            refreshing.value = true
            forceRefreshing.value = false
            return
        }

        refreshing.value = !forceRefresh
        forceRefreshing.value = forceRefresh
    }

    val checklists = requests.switchMap { pair ->
        val forceRefresh = pair.first
        val date = pair.second
        checklistsManager.getCheckListsForDate(date).map { response ->
            if (!response.isSuccess) {
                errorEvents.value = Event(response.error)
                // A failed forced refresh leaves loadingFlag unchanged, while a failed normal load
                // sets it to true.
                if (!forceRefresh) loadingFlag.value = true
            } else {
                loadingFlag.value = false
            }
            clearRefreshFlags()
            // The two sorts are stable, so the list ends up grouped by taskStatus and ordered by
            // order within each group. The result is null when the response has no data.
            return@map response.data
                   ?.sortedBy { it.order }
                   ?.sortedBy { it.taskStatus }
        }
    }

    val emptyState = checklists.map {
        // Both a null result and an empty list count as empty.
        it == null || it.isEmpty()
    }

    fun loadForDate(date: Date, forceRefresh: Boolean) {
        selectedDate = date
        updateLoadingState(forceRefresh)
        requests.value = forceRefresh to date
    }

    fun reload() {
        // Throws if loadForDate has never been called, because selectedDate is still null.
        loadForDate(selectedDate!!, true)
    }
}
