/*
 * Activity-scoped holder for the employees picked during group creation. Submitting wraps the
 * current selectedEmployees in a successful Response and passes it to handleResponse, without
 * making any request.
 */
package com.sylelor.team.commshub.create.members.addmembers

import com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel
import com.sylelor.team.di.net.model.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddMembersGroupViewModel @Inject constructor() : AbstractAddMembersViewModel() {

    override fun submitSelection() {
        handleResponse(Response.success(selectedEmployees))
    }

}
