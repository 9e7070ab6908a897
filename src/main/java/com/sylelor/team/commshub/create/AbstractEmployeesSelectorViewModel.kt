/*
 * Keeps the loaded employees, the current selection and the search state for an employee picker,
 * and exposes each to the UI as LiveData. Subclasses fetch users and hand them to onLoadUsers,
 * which fills allEmployees and applies any preselection. Selection changes go through
 * selectedEmployeesMap, and refreshSelection re-marks every loaded employee from that map and
 * republishes both lists. Search text enters through updateSearchQuery and is debounced in
 * searchSubject. It then either runs a remote search or filters the loaded list locally.
 */
package com.sylelor.team.commshub.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.commshub.selector.SourceSelector
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

abstract class AbstractEmployeesSelectorViewModel(
    private val commsHubManager: CommsHubManager
) : DisposableViewModel() {

    abstract fun getFlowMode(): CommsHubFlowMode?

    private val mutableEmployees = MutableLiveData<List<Employee>>()
    val employees: LiveData<List<Employee>> = mutableEmployees

    private val mutableSelectedEmployees = MutableLiveData<List<Employee>>()
    val selectedEmployees: LiveData<List<Employee>> = mutableSelectedEmployees

    private val mutableError = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = mutableError

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableFrequentlyContacted = MutableLiveData<List<Employee>>()
    private val frequentlyContacted: LiveData<List<Employee>> = mutableFrequentlyContacted

    private val mutableHasError = MutableLiveData<Boolean>()
    val hasError: LiveData<Boolean> = mutableHasError

    private val mutableLimitReached = MutableLiveData<Event<Unit>>()
    val limitReached: LiveData<Event<Unit>> = mutableLimitReached

    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = commsHubManager.getNameDisplayMode()

    /**
     * Counts toward the 250 and 8 limits checked in selectEmployee.
     */
    var existingMemberCount = 0
    var selectedBrandId: Long? = null
    var pendingBrandId: Long? = null
    var hasMore = false
    var showFrequentlyContacted = false
    var isLastPage = false
    var searchQuery: String? = null
    var selector: SourceSelector = SourceSelector.FROM_CONVERSATION_CREATION

    abstract fun onEmployeesSelected(selectedEmployees: List<Employee>)

    /**
     * True when the published list is null or empty, so it also reflects search results, not only
     * the loaded list.
     */
    val isEmpty = mutableEmployees.map { it.isNullOrEmpty() }

    private val mutableSearchQuery = MutableLiveData<String>()
    // Emits the current search text
    val searchQueryUpdates: LiveData<String> = mutableSearchQuery

    /**
     * Holds the latest brand id and query; performSearch reads its current value to drop stale
     * responses.
     */
    private val searchSubject: BehaviorSubject<Pair<Long?, String>> = BehaviorSubject.create()

    private var allEmployees = mutableListOf<Employee>()
    /**
     * Keyed by employee id, so selecting the same employee twice replaces the entry instead of
     * duplicating it.
     */
    private var selectedEmployeesMap = mutableMapOf<Long, Employee>()

    val selectedList: List<Employee>
        get() = selectedEmployeesMap.values.toList()

    private var selectedEmployeeList = listOf<Employee>()

    init {
        addLazyDisposable {
            // Only the last value within each 200 ms window is handled; the empty error handler
            // ignores stream errors.
            searchSubject.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (brandId, query) ->
                    if (query.length >= 3) {
                        performSearch(query, brandId)
                    } else {
                        // For one or two characters no request is made: the loaded list is shown
                        // without frequently contacted entries. An empty query restores the full
                        // list.
                        mutableEmployees.value = if (query.isNotEmpty()) {
                            allEmployees.filter { !it.isFrequentlyContacted }
                        } else {
                            allEmployees
                        }
                    }
                }, {})
        }
    }

    private fun performSearch(query: String, brandId: Long?) {
        // Without a brand id no search is made.
        brandId?.let {
            showLoading()
            subscribeResponse(commsHubManager.getUsers(brandId, query, true, getFlowMode())) {
                // If "abc" is answered after the user has typed "abcd", the result is dropped, but
                // hideLoading below still runs.
                if (searchSubject.value?.second != query) {
                    // A newer query has been entered since this one; its result is not shown.
                } else if (it.isSuccess) {
                    // Results replace only the shown list, not allEmployees, and are marked from
                    // the selection map so ticks survive a search.
                    mutableEmployees.value = ((it.data as List<Employee>?) ?: listOf<Employee>()).map { employee ->
                        if (selectedEmployeesMap.containsKey(employee.id)) {
                            employee.copy(isSelected = true)
                        } else {
                            employee
                        }
                    }
                } else {
                    mutableError.value = Event(it.error)
                }
                hideLoading()
            }
        }
    }

    private fun refreshSelection() {
        // Every loaded employee is copied with isSelected matching the map, so the flags stay in
        // step with the stored selection.
        allEmployees = allEmployees.map {
            it.copy(isSelected = selectedEmployeesMap.containsKey(it.id))
        }.toMutableList()
        mutableEmployees.value = allEmployees
        setSelectedEmployees(selectedEmployeesMap.values.toList())
    }

    open fun selectEmployee(employee: Employee) {
        // This resets the field only; nothing is sent to searchSubject or searchQueryUpdates.
        searchQuery = ""
        // FROM_GROUP_CREATION caps new selections at 250, and FROM_MEMBERS_GROUP_CREATION caps
        // selections plus existingMemberCount at 250. The three conversation selectors cap that
        // total at 8: with 3 existing and 5 selected, 5 + 3 = 8 refuses the next one. The count is
        // taken before adding, so reselecting an already selected employee at the limit is refused
        // too. Other selectors have no cap here.
        if ((selectedEmployeesMap.size < 250) ||
            selector != SourceSelector.FROM_GROUP_CREATION
        ) {
            if ((selectedEmployeesMap.size + existingMemberCount) < 250 ||
                selector != SourceSelector.FROM_MEMBERS_GROUP_CREATION
            ) {
                if ((selectedEmployeesMap.size + existingMemberCount) >= 8 &&
                    (selector == SourceSelector.FROM_MEMBERS_CONVERSATION_INFO ||
                        selector == SourceSelector.FROM_CONVERSATION_CREATION ||
                        selector == SourceSelector.MEMBERS_SELECTION_ONLY)
                ) {
                    mutableLimitReached.value = Event(Unit)
                    // Republishes from the unchanged map, so the refused employee is shown
                    // unselected.
                    refreshSelection()
                } else {
                    // Keeps at most one selection by replacing any earlier one.
                    if (selector == SourceSelector.FROM_LEAVE_GROUP) {
                        selectedEmployeesMap.clear()
                        selectedEmployeesMap[employee.id] = employee
                        refreshSelection()
                    } else {
                        selectedEmployeesMap[employee.id] = employee
                        refreshSelection()
                    }
                }
            } else {
                mutableLimitReached.value = Event(Unit)
                refreshSelection()
            }
        } else {
            mutableLimitReached.value = Event(Unit)
            refreshSelection()
        }
    }

    fun clearSelection() {
        searchQuery = ""
        selectedEmployeesMap.clear()
        refreshSelection()
    }

    protected fun showLoading() {
        mutableLoading.value = true
    }

    protected fun hideLoading() {
        mutableLoading.value = false
    }

    protected open fun onLoadUsers(
        selectedEmployees: List<Employee>,
        response: Response<List<Employee>>,
        frequentlyContactedUsers: List<Employee> = emptyList()
    ) {
        if (response.isSuccess) {
            mutableHasError.value = false
            // Appends rather than replaces, so each successful call adds to the list, with
            // frequently contacted users placed before the response data.
            allEmployees.addAll(frequentlyContactedUsers + (response.data ?: emptyList<Employee>()))
            mutableEmployees.value = allEmployees

            // An empty list leaves the current selection untouched, and new entries then keep the
            // isSelected flags they arrived with.
            if (selectedEmployees.isNotEmpty()) {
                selectedEmployeesMap = selectedEmployees.associateBy { it.id }.toMutableMap()
                refreshSelection()
            }
        } else {
            // On failure allEmployees and the selection stay as they were.
            mutableHasError.value = true
            mutableError.value = Event(response.error)
        }

        hideLoading()
    }

    fun removeEmployee(employee: Employee) {
        searchQuery = ""
        selectedEmployeesMap.remove(employee.id)
        refreshSelection()
    }

    fun removeRecipientSelection(recipient: Recipient) {
        // The match is by the recipient's user id against the last published selection. If there
        // is no user or no match, the map is unchanged but the lists are still republished.
        val selected = selectedEmployeeList.find { it.id == recipient.user?.id }
        selected?.let {
            selectedEmployeesMap.remove(it.id)
        }
        refreshSelection()
    }

    open fun updateSearchQuery(query: String?, brandId: Long?) {
        val text = query ?: ""
        searchQuery = text
        mutableSearchQuery.value = text
        // Before the first load nothing is pushed, so early typing neither searches nor filters,
        // though the query itself is still recorded and emitted.
        if (allEmployees.isNotEmpty()) {
            searchSubject.onNext(Pair(brandId, text))
        }
    }

    fun setSelectedEmployees(selectedEmployees: List<Employee>) {
        // A new list is built, so later changes to the caller's list don't reach the published
        // value.
        selectedEmployeeList = selectedEmployees.toMutableList()
        mutableSelectedEmployees.value = selectedEmployeeList.toList()
    }

    open fun initSelectedEmployees(employees: List<Employee>) {
        // Replaces the whole selection and, unlike selectEmployee, applies no limit.
        selectedEmployeesMap = employees.associateBy { it.id }.toMutableMap()
        refreshSelection()
    }
}
