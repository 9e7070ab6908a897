/*
 * Data for one member row: the employee, plus flags for self and for allowed actions.
 */
package com.sylelor.team.commshub.info.group.members.adapter

import com.sylelor.team.di.net.commshub.model.Employee

data class GroupMemberUiData(
    val employee: Employee,
    val canPerformActions: Boolean,
    val isSelf: Boolean
)
