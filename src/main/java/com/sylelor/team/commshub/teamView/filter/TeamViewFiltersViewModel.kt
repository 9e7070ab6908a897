/*
 * Keeps the screen's pending sort and filter choices, seeded once from the shared store at
 * creation. Each setter updates both a private field and its LiveData, so the layout sees the
 * change while applyFilters reads the plain fields. Only applyFilters copies the pending values
 * back to the store, then recounts how many are set.
 */
package com.sylelor.team.commshub.teamView.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TeamViewFiltersViewModel @Inject constructor(
    private val teamViewFilters: TeamViewFilters
) : DisposableViewModel() {

    private val mutableSortBy = MutableLiveData<TeamSortByItem?>()
    private val mutableFilter = MutableLiveData<TeamFilter?>()
    val sortByLiveData: LiveData<TeamSortByItem?> = mutableSortBy
    val filterLiveData: LiveData<TeamFilter?> = mutableFilter

    /**
     * These are kept alongside the LiveData so that applying reads the latest choice directly.
     */
    private var sortByValue: TeamSortByItem? = null
    private var filterValue: TeamFilter? = null

    init {
        initialize()
    }

    private fun initialize() {
        setSortBy(teamViewFilters.sortBy)
        setFilter(teamViewFilters.filter)
    }

    fun setSortBy(item: TeamSortByItem?) {
        this.sortByValue = item
        // Assigning value directly must happen on the main thread; here it is called from the
        // constructor and from menu click handlers.
        mutableSortBy.value = item
    }

    fun setFilter(item: TeamFilter?) {
        this.filterValue = item
        mutableFilter.value = item
    }

    /**
     * Clears only the pending choices; the shared sortBy, filter and count are only overwritten on
     * apply.
     */
    fun resetFilters() {
        setFilter(null)
        setSortBy(null)
    }

    fun applyFilters() {
        teamViewFilters.sortBy = sortByValue
        teamViewFilters.filter = filterValue
        recountActiveFilters()
    }

    /**
     * Counts non-null choices starting from zero: if both are set the count is 2, if only the
     * filter is set it is 1, and if neither is set it is 0.
     */
    private fun recountActiveFilters() {
        teamViewFilters.activeFilterCount = 0
        if (teamViewFilters.sortBy != null) {
            teamViewFilters.activeFilterCount++
        }
        if (teamViewFilters.filter != null) {
            teamViewFilters.activeFilterCount++
        }
    }
}
