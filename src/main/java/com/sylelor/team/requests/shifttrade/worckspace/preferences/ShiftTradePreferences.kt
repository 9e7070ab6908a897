/*
 * Contract for saving and reading the selected shift-trade workspace id.
 */
package com.sylelor.team.requests.shifttrade.worckspace.preferences

interface ShiftTradePreferences {

    fun setSelectedWorkspaceId(workspaceId: Long)
    fun getSelectedWorkspaceId(): Long?
}
