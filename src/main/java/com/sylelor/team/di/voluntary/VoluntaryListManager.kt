/*
 * Declares voluntary standby list operations. The history lookup by ids is reactive. The bulk
 * status update and the status fetch return LiveData that receives the result later.
 */
package com.sylelor.team.di.voluntary

import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.VoluntaryStandbyListItem
import com.sylelor.team.di.net.team.model.VoluntaryWrapper
import io.reactivex.Single

interface VoluntaryListManager {
    fun getVoluntaryBrandsHistory(ids: List<*>, includeDeleted: Boolean): Single<Response<*>>
    fun updateEmployeeVslBrandsStatuses(request: VoluntaryWrapper): MutableLiveData<Response<String>>
    fun getEmployeeVslBrandsStatuses(ids: List<*>): MutableLiveData<Response<List<VoluntaryStandbyListItem>>>
}
