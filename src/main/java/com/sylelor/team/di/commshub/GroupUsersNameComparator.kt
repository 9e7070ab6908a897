/*
 * Compares employees by full name under the manager's current display mode, which is read again
 * for each side of every comparison.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.Employee

/**
 * Orders employees by full name for getUsersByGroupId
 */
class GroupUsersNameComparator(private val manager: CommsHubManagerImpl) : Comparator<Employee> {

    override fun compare(a: Employee, b: Employee): Int =
        compareValues(a.getFullName(manager.getNameDisplayMode()), b.getFullName(manager.getNameDisplayMode()))

}
