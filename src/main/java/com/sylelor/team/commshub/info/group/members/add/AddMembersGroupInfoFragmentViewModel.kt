/*
 * Runs the employee selection in GROUP flow mode for adding people to a group. The fragment
 * supplies the group id through setGroupId. Each selection is then stored, loading is shown, and
 * the group-excluded employees for the selected brand are fetched on the io scheduler. The result,
 * or an error response, reaches onLoadUsers on the main thread.
 */
package com.sylelor.team.commshub.info.group.members.add

import com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.model.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AddMembersGroupInfoFragmentViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager
) : AbstractEmployeesSelectorViewModel(commsHubManager) {

    override fun getFlowMode(): CommsHubFlowMode = CommsHubFlowMode.GROUP

    override fun onEmployeesSelected(selectedEmployees: List<Employee>) {
        setSelectedEmployees(selectedEmployees.toMutableList())
        showLoading()
        val brandId = selectedBrandId
        // Copying the mutable properties into locals lets the null check smart-cast them and keeps
        // their values fixed for this request.
        val groupId = this.groupId
        if (brandId == null || groupId == null) {
            // If either id is missing, no request is made, but onLoadUsers still gets an error
            // response.
            onLoadUsers(selectedEmployees, Response.error(null))
            return
        }
        val disposable = commsHubManager.getEmployeesExcludingGroup(groupId, brandId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onLoadUsers(selectedEmployees, it)
            }, {
                it.printStackTrace()
                // A failed request also reaches onLoadUsers with an error response, so both paths
                // produce an outcome.
                onLoadUsers(selectedEmployees, Response.error(null))
            })
        addDisposable(disposable)
    }

    private var groupId: Long? = null
    fun setGroupId(id: Long?) {
        groupId = id
    }
}
