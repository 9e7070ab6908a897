/*
 * Returns a new list of the response's employees sorted by full name, or null when the response or
 * its list is null.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.EmployeesResponse

class GroupUsersSorter(private val manager: CommsHubManagerImpl) :
    Function1<EmployeesResponse?, List<Employee>?> {

    override fun invoke(response: EmployeesResponse?): List<Employee>? =
        response?.employees?.sortedWith(GroupUsersNameComparator(manager))
}
