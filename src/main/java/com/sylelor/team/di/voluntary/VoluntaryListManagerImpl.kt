package com.sylelor.team.di.voluntary

import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.TeamApisExecutor
import com.sylelor.team.di.net.team.model.VoluntaryStandbyListItem
import com.sylelor.team.di.net.team.model.VoluntaryWrapper
import com.sylelor.team.utils.extensions.toLongOrZero
import io.reactivex.Single
import javax.inject.Inject

class VoluntaryListManagerImpl @Inject constructor(
    private val teamApisExecutor: TeamApisExecutor,
    private val authManager: AuthManager,
    private val workspaceManager: WorkspaceManager
) : VoluntaryListManager {

    /**
     * Fetches the voluntary brands history for the current user's team
     *
     * @param ids the ids to look up, sent comma separated
     * @param includeDeleted show deleted records
     */
    override fun getVoluntaryBrandsHistory(ids: List<*>, includeDeleted: Boolean): Single<Response<*>> {
        val user = authManager.getCurrentUser()
        return teamApisExecutor.getVoluntaryHistory(
                user?.teamId.toLongOrZero(),
                ids.joinToString(separator = ","), includeDeleted)
            .map { it as Response<*> }
    }

    /**
     * Used to set the status in bulk
     *
     * @param request the statuses to update
     * @return live data that receives the result
     */
    override fun updateEmployeeVslBrandsStatuses(request: VoluntaryWrapper): MutableLiveData<Response<String>> {
        val data = MutableLiveData<Response<String>>()
        val user = authManager.getCurrentUser()
        // Throws when there is no current user; when the user has no team id, no request is made
        // and the returned live data never receives a value.
        user!!.teamId?.let {
            teamApisExecutor.updateVoluntary(it, request, object : ApiCallback<String, ApiError> {
                override fun onSuccess(response: String) {
                    data.postValue(Response.success(response))
                }

                override fun onError(r: ApiError?) {
                    // The error may be null and is passed on as is.
                    data.postValue(Response.error(r))
                }
            })
        }
        return data
    }

    /**
     * Used to get the list of the employees with their statuses
     *
     * @param ids  the list of the employees
     * @return live data that receives the result
     */
    override fun getEmployeeVslBrandsStatuses(ids: List<*>): MutableLiveData<Response<List<VoluntaryStandbyListItem>>> {
        val data = MutableLiveData<Response<List<VoluntaryStandbyListItem>>>()
        val workspaceId = workspaceManager.currentWorkspaceId
        val user = authManager.getCurrentUser()
        // Same rule as the bulk update: no user throws, no team id leaves the live data without a
        // value.
        user!!.teamId?.let {
            // For example, ids 3 and 7 are sent as "3,7".
            teamApisExecutor.getVoluntary(workspaceId, it, ids.joinToString(separator = ","), object : ApiCallback<List<VoluntaryStandbyListItem>, ApiError> {
                override fun onSuccess(response: List<VoluntaryStandbyListItem>) {
                    data.postValue(Response.success(response))
                }

                override fun onError(r: ApiError?) {
                    data.postValue(Response.error(r))
                }
            })
        }
        return data
    }

}
