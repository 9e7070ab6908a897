/*
 * Declares a single no-argument callback, onChangesDetected, for implementers.
 */
package com.sylelor.team.requests.absence

interface AbsenceRequestChangesListener {
    fun onChangesDetected()
}
