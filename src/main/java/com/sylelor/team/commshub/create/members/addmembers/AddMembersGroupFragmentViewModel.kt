/*
 * Handles the confirm step of the group employee picker. It records the chosen employees, shows
 * loading, then loads the users of the currently selected brand in GROUP flow mode. It passes both
 * lists to onLoadUsers.
 */
package com.sylelor.team.commshub.create.members.addmembers

import com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.model.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AddMembersGroupFragmentViewModel @Inject constructor(
        private val commsHubManager: CommsHubManager,
        private val brandsManager: BrandsManager
) : AbstractEmployeesSelectorViewModel(commsHubManager) {

    override fun getFlowMode(): CommsHubFlowMode = CommsHubFlowMode.GROUP

    override fun onEmployeesSelected(selectedEmployees: List<Employee>) {
        setSelectedEmployees(selectedEmployees.toMutableList())
        showLoading()
        // The request runs on the io scheduler and delivers its result on the main thread, and the
        // subscription is registered through addDisposable.
        addDisposable(commsHubManager.getBrandUsers(brandsManager.getSelectedBrandId(), flowMode = getFlowMode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onLoadUsers(selectedEmployees, it) },
                        {
                            // A failed request still reaches onLoadUsers, with an error Response
                            // carrying null, so the selection is handled on both the success and
                            // error paths.
                            it.printStackTrace()
                            onLoadUsers(selectedEmployees, Response.error(null))
                        }
                ))
    }

}
