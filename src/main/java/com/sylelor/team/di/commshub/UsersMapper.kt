/*
 * Sorts a response's employees in ascending order of full name, rendered in the manager's current
 * name display mode, with a stable sort; a null response or null employee list yields null.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.EmployeesResponse
import kotlin.jvm.internal.Lambda

internal class UsersMapper(private val impl: CommsHubManagerImpl) :
    Lambda<List<Employee>?>(1), Function1<EmployeesResponse?, List<Employee>?> {

    override operator fun invoke(response: EmployeesResponse?): List<Employee>? {
        return response?.employees?.sortedWith { a, b ->
            compareValues(
                a.getFullName(impl.getNameDisplayMode()),
                b.getFullName(impl.getNameDisplayMode())
            )
        }
    }
}
