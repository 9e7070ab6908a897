package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.EmployeesResponse
import com.sylelor.team.models.Member
import kotlin.jvm.internal.Lambda

/**
 * Copies each matching team member's known-as name onto the brand user with the same id.
 */
internal object BrandUsersKnownAsAssigner :
    Lambda<EmployeesResponse?>(2),
    Function2<EmployeesResponse?, List<Member>?, EmployeesResponse?> {

    override fun invoke(
        usersResponse: EmployeesResponse?,
        teamMembers: List<Member>?
    ): EmployeesResponse? {
        // A null response means nothing to assign; the response itself is returned as given.
        for (user in usersResponse?.employees ?: emptyList()) {
            // Overwrites knownAs for every user, so a user with no matching member, or null
            // teamMembers, ends with null. The response object is changed in place.
            user.knownAs = teamMembers?.find { it.id == user.id }?.knownAs
        }
        return usersResponse
    }
}
