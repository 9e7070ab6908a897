/*
 * Holds the add-members screen state, meaning the current selection, a loading flag, one-shot
 * errors and the final result. Each is exposed as read-only LiveData backed by a private mutable
 * one. Subclasses implement submitSelection and pass the server reply to handleResponse, which
 * publishes either data or an error event.
 */
package com.sylelor.team.commshub.members.addmembers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event

abstract class AbstractAddMembersViewModel : DisposableViewModel() {

    /**
     * This stays null until the activity assigns it in initViewModel, before any submission.
     */
    var conversationId: Long? = null

    private val mutableResultData = MutableLiveData<List<Employee>?>()
    val resultData: LiveData<List<Employee>?> = mutableResultData

    private val mutableEmployeesUpdated = MutableLiveData<Unit>()
    val employeesUpdated: LiveData<Unit> = mutableEmployeesUpdated

    private val mutableSyncState = MutableLiveData<ConversationSyncState>()
    private val syncState: LiveData<ConversationSyncState> = mutableSyncState

    private val mutableErrorEvent = MutableLiveData<Event<ApiError?>>()
    val errorEvent: LiveData<Event<ApiError?>> = mutableErrorEvent

    private val mutableLoading = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = mutableLoading

    /**
     * Only updateEmployees can replace this list, and it always swaps in a new list instead of
     * changing the existing one.
     */
    var selectedEmployees: List<Employee> = ArrayList()
        private set

    fun updateEmployees(employees: List<Employee>) {
        // The input is copied, so later changes to the caller's list leave the selection
        // untouched.
        selectedEmployees = employees.toMutableList()
        mutableEmployeesUpdated.value = Unit
    }

    abstract fun submitSelection()

    protected fun handleResponse(response: Response<List<Employee>?>) {
        if (response.isSuccess) {
            // A successful reply with null data publishes null, and the activity does not react to
            // it.
            mutableResultData.value = response.data
        } else {
            mutableErrorEvent.value = Event(response.error)
        }
        // Loading is cleared on both success and failure.
        hideLoading()
    }

    protected fun showLoading() {
        mutableLoading.value = true
    }

    protected fun hideLoading() {
        mutableLoading.value = false
    }

    /**
     * A flag that was never set reads as not loading.
     */
    fun isLoading(): Boolean = mutableLoading.value == true
}
