/*
 * Handles the selector's confirmation in group flow mode. It records the chosen employees, then,
 * if pendingBrandId is set, loads that conversation's users on the io scheduler and filters them
 * on the main thread before calling onLoadUsers. A failed request or a missing pendingBrandId
 * reaches onLoadUsers as an error Response with no data.
 */
package com.sylelor.team.commshub.info.group

import com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.User
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AddOwnerShipFragmentViewModel @Inject constructor(
    authManager: AuthManager,
    private val commsHubManager: CommsHubManager
) : AbstractEmployeesSelectorViewModel(commsHubManager) {

    override fun onEmployeesSelected(selectedEmployees: List<Employee>) {
        setSelectedEmployees(selectedEmployees.toMutableList())
        pendingBrandId?.let {
            val disposable = commsHubManager.getConversationUsers(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onLoadUsers(selectedEmployees, Response.success(filterOwnEmployee(response.data)))
                }, { error ->
                    error.printStackTrace()
                    onLoadUsers(selectedEmployees, Response.error(null))
                })

            // The subscription is handed to the base class, so it is tracked with the view model's
            // other subscriptions.
            addDisposable(disposable)
        } ?: onLoadUsers(selectedEmployees, Response.error(null))

    }

    override fun getFlowMode(): CommsHubFlowMode = CommsHubFlowMode.GROUP

    /**
     * Falls back to an empty User when nobody is signed in, so filtering compares against that
     * user's teamId.
     */
    private var currentUser: User = if (authManager.getCurrentUser() != null) authManager.getCurrentUser()!! else User()

    // Keeps only employers whose id differs from the current user's team id.
    private fun filterOwnEmployee(response: List<Employee>?): List<Employee> {
        val filteredList = response?.toMutableList()
        // Each pass removes the first remaining entry that is either not an employer or has an id
        // equal to teamId. One pass per original element is enough to remove all such entries.
        // Example: [employer 5, non-employer, employer 7] with teamId 7 loses the non-employer,
        // then employer 7, and the third pass finds nothing.
        response?. map { user -> filteredList?.remove(filteredList.firstOrNull { !(it.isEmployer() && (currentUser.teamId  != it.id)) }) }
        return filteredList?: emptyList()
    }
}
