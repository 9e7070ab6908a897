/*
 * Sends the employees picked on the shared add-members screen to an existing group. The request
 * runs on the io scheduler, and its result comes back on the main thread, where handleResponse
 * receives either the submitted list or the error.
 */
package com.sylelor.team.commshub.info.group.members.add

import com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.GroupUsersRequest
import com.sylelor.team.di.net.model.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AddMembersGroupInfoViewModel @Inject constructor(
    private val manager: CommsHubManager
) : AbstractAddMembersViewModel() {

    /**
     * Adds the selected employees to the group and returns them once the server accepts.
     */
    override fun submitSelection() {
        // Without a conversation id nothing is sent and no loading is shown.
        val groupId = conversationId ?: return
        // Read once, so the request and the success response are built from the same value.
        val employees = selectedEmployees
        showLoading()
        addDisposable(
            manager.addGroupUsers(groupId, GroupUsersRequest.create(employees))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleResponse(if (it.isSuccess) Response.success(employees) else Response.error(it.error))
                }, {
                    // A thrown error carries no ApiError, so handleResponse gets an error response
                    // holding null.
                    handleResponse(Response.error(null))
                })
        )
    }
}
