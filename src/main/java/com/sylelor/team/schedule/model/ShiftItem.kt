/*
 * Sealed base giving every schedule row an id and a position.
 */
package com.sylelor.team.schedule.model

import com.sylelor.team.di.net.schedule.model.Position

sealed class ShiftItem(
    open val id: Long,
    open val position: Position
)
