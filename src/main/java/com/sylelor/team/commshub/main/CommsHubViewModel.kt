/*
 * Holds search and filter state for the screen as LiveData. The active filter count is copied from
 * TeamViewFilters when the view model is built and again on each loadFilters call. The search
 * query is set through updateSearchQuery or submitTextInput and reset to null by clearSearchQuery.
 */
package com.sylelor.team.commshub.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylelor.team.commshub.teamView.filter.TeamViewFilters
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.Employee
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommsHubViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val teamViewFilters: TeamViewFilters
) : ViewModel() {

    private val textInput = MutableLiveData<String>()
    private val textInputLiveData: LiveData<String> = textInput

    private val membersState = MutableLiveData<Employee>()
    val membersLiveData: LiveData<Employee> = membersState

    private val filterState = MutableLiveData<Int>()

    val filterLiveData: LiveData<Int> = filterState

    /**
     * Property initializers and init blocks run top to bottom, so this block runs after
     * filterState exists; moving it above that declaration would make loadFilters write to a null
     * field.
     */
    init {
        loadFilters()
    }

    private val searchQueryState = MutableLiveData<String?>()
    val searchQueryLiveData: LiveData<String?> = searchQueryState

    fun loadFilters() {
        filterState.value = teamViewFilters.activeFilterCount
    }

    fun submitTextInput() {
        // A missing text value is submitted as an empty query, which differs from the null that
        // clearSearchQuery sets.
        updateSearchQuery(textInput.value ?: "")
    }

    fun clearSearchQuery() {
        searchQueryState.value = null
    }

    fun updateSearchQuery(query: String) {
        searchQueryState.value = query
    }
}
