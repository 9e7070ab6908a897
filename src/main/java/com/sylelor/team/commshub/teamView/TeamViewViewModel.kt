/*
 * Holds the team screen state for the selected brand and exposes it as LiveData. A load fetches
 * the whole team, keeps it as the base list, then sorts it by full name and filters it by role
 * according to the stored preferences. Search text goes through a debounced subject. Queries of
 * three or more characters trigger a remote search, and only the response for the latest query is
 * kept. Each request raises the loading flag, and every response path clears it.
 */
package com.sylelor.team.commshub.teamView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.commshub.teamView.filter.TeamFilter
import com.sylelor.team.commshub.teamView.filter.TeamSortByItem
import com.sylelor.team.commshub.teamView.filter.TeamViewFilters
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class TeamViewViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val teamViewFilters: TeamViewFilters,
    private val brandsManager: BrandsManager,
) : DisposableViewModel() {

    val sideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = commsHubManager.getNameDisplayMode()

    val brandId: Long
        get() = brandsManager.getSelectedBrandId()

    private val sortByItem = MutableLiveData<TeamSortByItem>()
    private val selectedFilter = MutableLiveData<TeamFilter>()

    private val loadingState = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loadingState

    private val refreshingState = MutableLiveData<Boolean>()
    val refreshingData: LiveData<Boolean> = refreshingState

    private val searchActiveState = MutableLiveData(false)
    val searchActiveData: LiveData<Boolean> = searchActiveState

    private val errorState = MutableLiveData<Event<Any?>>()
    val errorData: LiveData<Event<Any?>> = errorState

    private val employeesState = MutableLiveData<List<Employee>?>()
    val employeesData: LiveData<List<Employee>?> = employeesState
    val hasItems: LiveData<Boolean> = employeesState.map { !it.isNullOrEmpty() }

    private val searchResultsState = MutableLiveData<List<Employee>?>()
    val searchResultsData: LiveData<List<Employee>?> = searchResultsState

    private val querySubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Assigned only after a successful load; applyPreferences reaches it through sortedTeam, so it
     * must not run before the first load succeeds.
     */
    private lateinit var sortedTeamView: List<Employee>

    init {
        showLoading()
        loadTeamUsers()
        addLazyDisposable {
            // Only the last query after a 200 ms pause gets through, so fast typing sends one
            // request instead of one per keystroke.
            querySubject.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Queries shorter than three characters show the whole team
                    if (it.length >= 3) {
                        performSearch(it)
                    } else {
                        // Shows the current sorted and filtered team, not the raw load.
                        searchResultsState.value = employeesState.value
                    }
                }, {
                    // Errors are ignored
                })
        }
    }

    /**
     * This runs right after applySortOrder has replaced employeesState with the full sorted list,
     * so each filter starts from the whole team rather than from an earlier filter result; for
     * example, 5 employees with 2 admins leave 2 under ADMINS.
     */
    private fun applyFilter() {
        when (selectedFilter.value) {
            // Re-assigning the same list still notifies observers.
            TeamFilter.ALL -> employeesState.value = employeesState.value
            TeamFilter.ADMINS -> employeesState.value = employeesState.value?.filter { it.isEmployer() }
            TeamFilter.EMPLOYEES -> employeesState.value = employeesState.value?.filter { it.isEmployer().not() }
            null -> {}
        }
    }

    private fun loadTeamUsers() {
        // A null query requests the whole team.
        subscribeResponse(commsHubManager.getUsers(brandId, null, true)) { response ->
            if (!response.isSuccess) {
                errorState.value = Event(response.error)
            } else {
                @Suppress("UNCHECKED_CAST")
                sortedTeamView = response.data as List<Employee>
                applyPreferences()
            }
            // Clears both flags after success and after failure alike.
            hideLoading()
        }
    }

    private fun hideLoading() {
        loadingState.value = false
        refreshingState.value = false
    }

    private fun performSearch(query: String) {
        // A blank query returns before any request and clears the loading flag set here.
        showLoading()
        // Searches fall back to the currently filtered list, or to an empty list before anything
        // has loaded.
        val employees = employeesState.value ?: emptyList()

        if (query.isBlank()) {
            searchResultsState.value = employees
            hideLoading()
            return
        }

        subscribeResponse(commsHubManager.getUsers(brandId, query, true)) { response ->
            if (!response.isSuccess) {
                errorState.value = Event(response.error)
            } else if (query == querySubject.value) {
                @Suppress("UNCHECKED_CAST")
                searchResultsState.value = response.data as List<Employee>? ?: emptyList()
            }
            hideLoading()
        }
    }

    private fun showLoading() {
        loadingState.value = true
    }

    private fun sortedTeam(): List<Employee> {
        return sortedTeamView.sortedWith { o1, o2 ->
            compareByName(o1, o2)
        }
    }

    private fun compareByName(o1: Employee, o2: Employee): Int {
        // Case-insensitive, so "adam" sorts before "Bob".
        return o1.getFullName(sideNameDisplayMode).compareTo(o2.getFullName(sideNameDisplayMode), true)
    }

    private fun applySortOrder() {
        when (sortByItem.value) {
            TeamSortByItem.A_TO_Z_SORTING -> employeesState.value = sortedTeam()
            // Reverses the ascending list, so names that compare equal also appear in reverse
            // order.
            TeamSortByItem.Z_TO_A_SORTING -> employeesState.value = sortedTeam().reversed()
            null -> {}
        }
        applyFilter()
    }

    fun reloadTeam() {
        // Does not set the loading flag; the flags only change when the response clears them.
        loadTeamUsers()
    }

    fun applyPreferences() {
        // Falls back to A to Z and All when no preference is stored, so applySortOrder always has
        // a sort order here.
        sortByItem.value = teamViewFilters.sortBy ?: TeamSortByItem.A_TO_Z_SORTING
        selectedFilter.value = teamViewFilters.filter ?: TeamFilter.ALL
        applySortOrder()
    }

    fun onSearchQueryChanged(query: String?) {
        // A null query is sent as an empty string, which falls under the three-character threshold
        // and shows the whole team.
        searchActiveState.value = !query.isNullOrEmpty()
        querySubject.onNext(query ?: "")
    }
}
