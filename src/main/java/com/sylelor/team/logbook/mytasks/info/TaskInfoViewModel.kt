/*
 * Turns the reporter and assignees into display items, flagging which one is the signed-in user
 * and stamping the brand's name display mode. loadAssignees publishes the reporter as the selected
 * item and the assignees as the list, through LiveData that the activity and its layout bind to.
 * getItem maps a list position back to an item for click handling, and errors are exposed as
 * one-shot events.
 */
package com.sylelor.team.logbook.mytasks.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Member
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskInfoViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val authManager: AuthManager,
) : ViewModel() {
    /**
     * isLoading is the only mutable field, and it takes part in equality and in diffing.
     */
    data class TeamMemberItem(
        val teamMember: Member,
        val isCurrentTeamMember: Boolean,
        val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
        var isLoading: Boolean = false,
    )

    private var items = listOf<TeamMemberItem>()
    private val itemsData = MutableLiveData<List<TeamMemberItem>>()
    val itemsLiveData: LiveData<List<TeamMemberItem>>
        get() = itemsData

    private var currentItem: TeamMemberItem? = null
    private val selectedItemData = MutableLiveData<TeamMemberItem>()
    val selectedItemLiveData: LiveData<TeamMemberItem>
        get() = selectedItemData

    private val errorData = MutableLiveData<Event<ApiError>>()
    val errorLiveData: LiveData<Event<ApiError>>
        get() = errorData

    /**
     * The item is kept in a field as well as published, so the value is held apart from the
     * LiveData.
     */
    private fun setSelectedItem(value: TeamMemberItem) {
        currentItem = value
        selectedItemData.value = value
    }

    /**
     * This reads the published LiveData value, not the items field, and returns null before the
     * first load or for an out-of-range position.
     */
    fun getItem(position: Int): TeamMemberItem? {
        return itemsData.value?.getOrNull(position)
    }

    fun setItems(value: List<TeamMemberItem>) {
        items = value
        itemsData.value = value
    }

    /**
     * When no brand is selected, or the brand has no mode set, this falls back to first name then
     * last name.
     */
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
                ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    val currentBrandId: Long get() = brandsManager.getSelectedBrandId()

    fun loadAssignees(
        assignees: List<Member>,
        reporter: Member,
    ) {
        val currentUser = authManager.getCurrentUser()
        // A member is flagged as current when its id equals the signed-in user's teamId. With no
        // signed-in user the right side is null.
        setSelectedItem(
            TeamMemberItem(
                reporter,
                reporter.id == currentUser?.teamId,
                employeeSideNameDisplayMode
            )
        )
        // Capacity is preset to the assignee count. An empty assignee list still publishes an
        // empty list.
        val teamMembersItems = ArrayList<TeamMemberItem>(assignees.size)
        for (member in assignees) {
            teamMembersItems.add(
                TeamMemberItem(
                    member,
                    member.id == currentUser?.teamId,
                    employeeSideNameDisplayMode,
                ),
            )
        }
        setItems(teamMembersItems)
    }
}
