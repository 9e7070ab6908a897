/*
 * Calls from the fragments back to their host, asking for data reloads.
 */
package com.sylelor.team.requests.sickness

interface SicknessCallback {
    fun onRequestCreated()
    fun onRequestsRefreshed()
    fun onCountsRefreshed()
}
