/*
 * Holds one picker hour's selectable minutes and its period.
 */
package com.sylelor.team.utils.businessday

data class MinutesWithPeriod(
    val minutes: List<Int>,
    val period: Int
)
