package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.EmployeesResponse
import com.sylelor.team.models.Member

internal object GetUsersEmployeeMerger : Function2<EmployeesResponse?, List<Member>?, EmployeesResponse?> {

    override fun invoke(employeesResponse: EmployeesResponse?, teamMembers: List<Member>?): EmployeesResponse? {
        // Mutates the employees in employeesResponse in place and returns the same object; a null
        // response or null employees leaves nothing to do.
        employeesResponse?.employees?.forEach { employee ->
            val id = employee.id
            val knownAs = teamMembers?.firstOrNull { it.id == id }?.knownAs
            // Overwrites knownAs with null when no team member has a matching id or teamMembers is
            // null.
            employee.knownAs = knownAs
        }
        return employeesResponse
    }
}
