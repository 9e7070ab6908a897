package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.EmployeesResponse
import com.sylelor.team.models.Member

internal object GetUsersEmployeeMerger : Function2<EmployeesResponse?, List<Member>?, EmployeesResponse?> {

    override fun invoke(t1: EmployeesResponse?, teamMembers: List<Member>?): EmployeesResponse? {
        // Mutates the employees in t1 in place and returns the same object; null t1 or null
        // employees leaves nothing to do.
        t1?.employees?.forEach { employee ->
            val id = employee.id
            val knownAs = teamMembers?.firstOrNull { it.id == id }?.knownAs
            // Overwrites knownAs with null when no team member has a matching id or teamMembers is
            // null.
            employee.knownAs = knownAs
        }
        return t1
    }
}
