/*
 * Declares two no-argument notifications: request data updated, and refresh finished.
 */
package com.sylelor.team.requests.absence

interface AbsenceCallback {
    fun onRequestsUpdated()

    fun onRefreshed()
}
