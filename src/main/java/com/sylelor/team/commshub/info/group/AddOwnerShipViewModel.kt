/*
 * Completes the ownership selection locally. Submitting wraps the current selectedEmployees in a
 * successful Response for handleResponse, with no request made.
 */
package com.sylelor.team.commshub.info.group

import com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel
import com.sylelor.team.di.net.model.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddOwnerShipViewModel @Inject constructor(

) : AbstractAddMembersViewModel() {

    override fun submitSelection() {
        handleResponse(Response.success(selectedEmployees))
    }
}
