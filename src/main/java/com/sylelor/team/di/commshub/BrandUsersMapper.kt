/*
 * Sorts a users response's employees by full name, rendered in the manager's current name display
 * mode, in ascending order; a null response or null employee list yields null, not an empty list.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.EmployeesResponse
import kotlin.jvm.internal.Lambda

internal class BrandUsersMapper(private val impl: CommsHubManagerImpl) :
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
