/*
 * Describes a schedule row for a team member with no shifts, keyed by default on the member's id
 * and showing the name that the display mode selects.
 */
package com.sylelor.team.schedule.model

import com.sylelor.team.di.net.schedule.model.Position
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Member

data class AssigneeWithoutShifts(
    override val position: Position,
    val teamMember: Member,
    override val id: Long = teamMember.id.toLong(),
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    val userName: String = teamMember.getFullName(employeeSideNameDisplayMode)
) : ShiftItem(id, position)
