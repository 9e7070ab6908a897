/*
 * Callback interface whose one method asks the listener to reload the time-off requests.
 */
package com.sylelor.team.requests.timeoff.model

interface RefreshTimeOffRequestsListener {
    fun onRefreshTimeOffRequests()
}
