/*
 * Changes a group's owner through CommsHubManager and exposes the outcome as LiveData. leaveGroup
 * raises the loading flag and then subscribes to the call. The callback publishes either a success
 * message or an Event-wrapped error, and clears the flag in both cases. selectedEmployeeId keeps
 * the picked owner for the activity.
 */
package com.sylelor.team.commshub.info.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.OwnerBody
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class LeaveGroupViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager
) : DisposableViewModel() {

    private val mutableLeaveMessage = MutableLiveData<String>()
    val leaveMessage: LiveData<String> = mutableLeaveMessage

    private val mutableLeaveError = MutableLiveData<Event<ApiError?>>()
    val leaveError: LiveData<Event<ApiError?>> = mutableLeaveError

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * 0 until an owner is picked. It lives here so it survives configuration changes.
     */
    var selectedEmployeeId: Long = 0
        set(value) {
            field = value
        }

    fun leaveGroup(groupId: Long, selectedEmployeeId: Long) {
        showLoading()
        subscribeResponse(commsHubManager.changeGroupOwner(groupId, OwnerBody(selectedEmployeeId))) {
            // A success with no data counts as failure, so the error event may carry a null error.
            if (it.isSuccess && it.data != null) {
                // The cast assumes the payload is a String.
                mutableLeaveMessage.value = it.data as String
            } else {
                mutableLeaveError.value = Event(it.error)
            }
            // Runs after either branch, so loading never stays stuck on after a response.
            hideLoading()
        }
    }

    private fun showLoading() {
        mutableLoading.value = true
    }

    fun getNameDisplayMode(): EmployeeSideNameDisplayMode = commsHubManager.getNameDisplayMode()

    private fun hideLoading() {
        mutableLoading.value = false
    }

}
