/*
 * Holds the member list of one conversation thread for the screen and exposes loading, refreshing,
 * count, members, selection and error state as LiveData. loadMembers fetches the users for
 * threadId through CommsHubManager. A successful response fills memberList and the members stream
 * through onMembersLoaded, and an error response posts an error event; both loading flags are
 * cleared in every branch. memberList keeps the full last-loaded list, while applySearch pushes
 * filtered copies of it to members. threadId must be set before loadMembers is called, and
 * getOtherMembers changes memberList in place.
 */
package com.sylelor.team.commshub.info.direct.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.User
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class ConversationMembersViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    authManager: AuthManager
) : DisposableViewModel() {

    private val loadingData = MutableLiveData<kotlin.Boolean>()

    /** emit a boolean isLoading flag  */
    val loading: LiveData<kotlin.Boolean> = loadingData

    private val refreshingData = MutableLiveData<kotlin.Boolean>()

    /** Set flag if next loaded data is a full refresh  */
    val refreshing: LiveData<kotlin.Boolean> = refreshingData

    private val countData = MutableLiveData<Int>()

    val count: LiveData<Int> = countData

    private val membersData = MutableLiveData<List<Employee>>()

    /** emit a list of [Employee]s as the list to display, or empty  */
    val members: LiveData<List<Employee>> = membersData

    private val selectedMemberData = MutableLiveData<Employee>()

    val selectedMember: LiveData<Employee> = selectedMemberData

    private val errorData = MutableLiveData<Event<ApiError>>()

    /** post an [ApiError] event if unable to load data  */
    val error: LiveData<Event<ApiError>> = errorData

    /** true when the list is null or empty  */
    val empty: LiveData<Boolean> = members.map { list -> list == null || list.isEmpty() }

    var memberList: List<Employee> = mutableListOf()

    var pageNumber = 0

    /**
     * Falls back to a default User when AuthManager has no current user, so this field is never
     * null.
     */
    private val currentUser: User =
        if (authManager.getCurrentUser() != null) authManager.getCurrentUser()!! else User()

    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = commsHubManager.getNameDisplayMode()

    /**
     * Passed to getConversationUsers on each loadMembers call; the default 0L is sent if no thread
     * is set first.
     */
    var threadId = 0L

    var threadSettings: ThreadSettings? = null

    private fun clearLoadingState() {
        loadingData.value = false
        refreshingData.value = false
    }

    private fun postError(apiError: ApiError) {
        clearLoadingState()
        errorData.value = Event(apiError)
    }

    /**
     * Keeps a mutable copy in memberList for getOtherMembers to edit and emits a separate copy, so
     * removals there don't alter the list already emitted.
     */
    private fun onMembersLoaded(members: List<Employee>) {
        clearLoadingState()
        memberList = members.toMutableList()
        membersData.value = members.toList()
        countData.postValue(memberList.size)
    }

    private fun filterMembers(
        members: List<Employee>,
        query: String
    ): List<Employee> {
        // Matches the full name in the current display mode, ignoring case, as a substring; e.g.
        // query "ANN" keeps "Joanna Lee". An empty query returns the input list unchanged.
        return if (query.isNotEmpty()) {
            val lowercaseQuery = query.lowercase(Locale.ENGLISH)

            members.filter {
                it.getFullName(employeeSideNameDisplayMode)
                    .contains(lowercaseQuery, true)
            }
        } else {
            members
        }
    }

    /**
     * True when threadSettings is null or its inActiveOnThread flag is false; e.g.
     * inActiveOnThread = true gives false.
     */
    fun isActiveOnThread() = !(threadSettings?.inActiveOnThread ?: false)

    fun getOtherMembers(): List<Employee> {
        // removes the current user from the stored member list itself
        val currentMember = memberList.firstOrNull { it.id == currentUser.teamId }
        (memberList as MutableCollection<Employee?>).remove(currentMember)

        return memberList
    }

    fun loadMembers(forceRefresh: kotlin.Boolean) {
        updateLoadingState(forceRefresh)
        subscribeResponse(commsHubManager.getConversationUsers(threadId)) {
            if (it.isSuccess) {
                // A successful response with null data just clears the loading flags.
                it.data?.let {
                    @Suppress("UNCHECKED_CAST")
                    onMembersLoaded(it as List<Employee>)
                } ?: clearLoadingState()
            } else {
                // A failure that carries no error object still clears the loading flags, so
                // neither indicator stays on.
                it.error?.let(::postError) ?: clearLoadingState()
            }
        }
    }

    fun setMembersCount(membersCount: Int) {
        // Replaces the count that onMembersLoaded derives from the list size.
        countData.value = membersCount
    }

    fun applySearch(stringQuery: String?) {
        // Filters a copy, so memberList keeps every loaded member, and a later null or empty query
        // restores the full list.
        val members = memberList.toList()

        membersData.value = filterMembers(members, stringQuery ?: "")
    }

    fun selectMember(member: Employee) {
        selectedMemberData.value = member
    }


    /**
     * Exactly one flag is true: forceRefresh = true sets refreshing and clears loading, and false
     * does the reverse.
     */
    fun updateLoadingState(forceRefresh: kotlin.Boolean) {
        loadingData.value = !forceRefresh
        refreshingData.value = forceRefresh
    }
}
