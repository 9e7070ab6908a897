/*
 * Implemented by pager fragments to receive the host callback plus request and status updates.
 */
package com.sylelor.team.requests.sickness

import com.sylelor.team.di.net.attendance.model.Statuses

interface SicknessRequestChangesListener {
    fun setCallback(sicknessCallback: SicknessCallback)
    fun onRequestChanged()
    fun onStatusesChanged(statuses: List<Statuses>)
}
