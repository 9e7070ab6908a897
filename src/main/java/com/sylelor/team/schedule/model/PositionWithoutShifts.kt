/*
 * Schedule row for a position with no shifts, keyed by default on that position's id.
 */
package com.sylelor.team.schedule.model

import com.sylelor.team.di.net.schedule.model.Position

data class PositionWithoutShifts(
    override val position: Position,
    override val id: Long = position.id.toLong()
) : ShiftItem(id, position)
