/*
 * Orders employees by the full name each one shows under the manager's current name display mode,
 * so any null names come first.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.Employee

/**
 * Orders employees by full name for getUsers
 */
class GetUsersNameComparator(private val manager: CommsHubManagerImpl) : Comparator<Employee> {

    override fun compare(a: Employee, b: Employee): Int =
        compareValues(a.getFullName(manager.getNameDisplayMode()), b.getFullName(manager.getNameDisplayMode()))

}
