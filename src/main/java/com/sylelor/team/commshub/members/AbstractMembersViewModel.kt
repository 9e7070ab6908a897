/*
 * Holds the member list of one thread for a screen, while subclasses supply loading, removal and
 * per-member actions through the abstract methods. Subclass results come back through
 * replaceMembers, mergeMembers, removeMembers or onError, which rewrite allMembers and publish
 * members and count. The master list is allMembers, and members is what is shown, so filterMembers
 * can narrow the view without losing data. refresh raises one loading flag, and resetLoadingState
 * clears both flags once members are replaced or an error arrives.
 */
package com.sylelor.team.commshub.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.IdWrapper
import com.sylelor.team.di.net.commshub.model.MemberLevel
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.User
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import java.util.Locale

abstract class AbstractMembersViewModel(
    private val commsHubManager: CommsHubManager,
    authHandler: AuthHandler
) : DisposableViewModel() {

    /**
     * Falls back to an empty User when no one is signed in, and removeCurrentUser then matches
     * against that user's teamId.
     */
    private var currentUser = authHandler.getUser() ?: User()
    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = _refreshing

    private val _forceRefresh = MutableLiveData<Boolean>()
    val forceRefresh: LiveData<Boolean> = _forceRefresh

    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int> = _count

    private val _members = MutableLiveData<List<Employee>>()
    val members: LiveData<List<Employee>> = _members

    private val _status = MutableLiveData<String>()
    val status: LiveData<String> = _status

    val selection = MutableLiveData<Employee?>()

    private val _memberAction = MutableLiveData<Employee>()
    val memberAction: LiveData<Employee> = _memberAction

    private val _error = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = _error

    /**
     * True for both a null and an empty list, so a filter that matches nobody also reports empty.
     */
    val isEmptyData: LiveData<Boolean> = members.map { it.isNullOrEmpty() }

    var threadId: Long = 0
    var ownerId: Long? = null
    var isAdmin: Boolean? = false
    var isModerator: Boolean? = false
    var isGuest: Boolean? = false

    var isRefreshing: Boolean = false
    var pinCurrentUser = false

    var totalCount: Long = 0
    var lastUpdated: Long = 0
    var pendingCount = 0

    var threadSettings: ThreadSettings? = null

    var allMembers = mutableListOf<Employee>()
    /**
     * Recomputed on every read: ownerId is the only admin (the list is empty when it is null), and
     * members with a non-null coOwner count as moderators.
     */
    private val currentMemberLevel: MemberLevel
        get() {
            val adminList = listOfNotNull(ownerId)
            val moderatorsList = allMembers.filter { it.coOwner != null }.map { it.id }
            return commsHubManager.resolveMemberLevel(adminList, moderatorsList)
        }

    fun getNameDisplayMode(): EmployeeSideNameDisplayMode = commsHubManager.getNameDisplayMode()

    private fun resetLoadingState() {
        _refreshing.value = false
        _forceRefresh.value = false
    }

    /**
     * An empty query returns the input list itself, and otherwise each full name in the current
     * display mode is matched as a substring, ignoring case.
     */
    private fun filterByName(members: List<Employee>, query: String): List<Employee> {
        var results = members
        if (query.isNotEmpty()) {
            val loweredQuery = query.lowercase(Locale.ENGLISH)
            results = members.filter {
                it.getFullName(getNameDisplayMode()).contains(loweredQuery, ignoreCase = true)
            }
        }
        return results
    }

    /**
     * Removes only the first member whose id equals the current user's teamId, in place, and does
     * not publish members or count.
     */
    fun removeCurrentUser(): MutableList<Employee> {
        allMembers.firstOrNull { it.id == currentUser.teamId }?.let { allMembers.remove(it) }
        return allMembers
    }

    /**
     * Example: isModerator true on an archived thread gives false, and a null threadSettings
     * counts as not archived.
     */
    fun canManageMembers() =
        (isAdmin == true
                || isModerator == true
                || pinCurrentUser)
                && threadSettings?.archived != true

    /**
     * Incoming members are appended without comparing ids, and postValue lets this run off the
     * main thread. A new sorted list replaces allMembers, so lists handed out earlier are not
     * changed.
     */
    protected fun mergeMembers(members: List<Employee>) {
        val sorted = allMembers.toMutableList().apply {
            addAll(members)
            sortBy { it.getFullName(getNameDisplayMode()) }
        }
        allMembers = sorted
        _members.postValue(sorted.toList())
        _count.postValue(sorted.size)
    }

    fun isOwner() = currentMemberLevel == MemberLevel.OWNER

    /**
     * For each wrapper, this removes the first member with that id from a copy, and ids with no
     * match are skipped.
     */
    protected fun removeMembers(members: List<IdWrapper>) {
        val sorted = allMembers.toMutableList().apply {
            members.map { wrapper -> find { employee -> employee.id == wrapper.id }?.also { remove(it) } }
        }
        allMembers = sorted
        _members.postValue(sorted.toList())
        _count.postValue(sorted.size)
    }

    /**
     * Clears both loading flags first so the spinner stops, then wraps the error in an Event.
     */
    protected fun onError(apiError: ApiError?) {
        resetLoadingState()
        _error.value = Event(apiError)
    }

    abstract fun performMemberAction(member: Employee)

    abstract fun loadMembers(forceRefresh: Boolean)

    abstract fun removeMember(member: Employee)

    abstract fun shouldReloadMembers(): Boolean

    /**
     * While refreshing or pinning, the owner moves to index 0 as a copy marked isOwner. For
     * example, sorted [Ann, Bob(owner), Cy] becomes [Bob, Ann, Cy].
     */
    protected fun replaceMembers(members: List<Employee>) {
        resetLoadingState()
        val sorted = members.toMutableList().apply { sortBy { it.getFullName(getNameDisplayMode()) } }
        if (isRefreshing || pinCurrentUser) {
            // Move the owner to the top of the list
            sorted.find { it.id == ownerId }?.also { owner ->
                sorted.remove(owner)
                sorted.add(
                    0, owner.copy(isOwner = true)
                )
            }
        }
        allMembers = sorted
        _members.value = sorted.toList()
        _count.postValue(sorted.size)
    }

    /**
     * A null query counts as empty and restores the full list, and allMembers itself is never
     * narrowed.
     */
    fun filterMembers(stringQuery: String?) =
        _members.setValue(filterByName(allMembers.toList(), stringQuery ?: ""))

    fun postMemberAction(member: Employee) {
        _memberAction.value = member
    }

    /**
     * Exactly one flag ends up true: forceRefresh when forced, otherwise refreshing.
     */
    fun refresh(forceRefresh: Boolean) {
        _refreshing.value = !forceRefresh
        _forceRefresh.value = forceRefresh
    }

    protected fun setStatus(status: String) {
        _status.value = status
    }

    /**
     * Only the published list is sorted, while allMembers keeps insertion order, so the two can
     * differ until the next replace or merge.
     */
    fun addAndSortMembers(members: List<Employee>) {
        allMembers.addAll(members.toMutableList())
        _members.value = allMembers.sortedBy { it.getFullName(getNameDisplayMode()) }
        _count.postValue(allMembers.size)
    }

    /**
     * block runs only when a member with the same id exists, and it replaces that entry in place.
     * The list is returned without publishing members or count.
     */
    protected fun replaceMember(employee: Employee, block: () -> Employee): MutableList<Employee> {
        allMembers.find { it.id == employee.id }
            ?.let { if (allMembers.indexOf(it).let { pos -> pos > -1 }) allMembers[allMembers.indexOf(it)] = block() }
        return allMembers
    }
}
