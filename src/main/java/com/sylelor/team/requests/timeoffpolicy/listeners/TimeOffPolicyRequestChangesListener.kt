/*
 * Declares a single callback fired when a request changes.
 */
package com.sylelor.team.requests.timeoffpolicy.listeners

interface TimeOffPolicyRequestChangesListener {

    fun onRequestChanged()
}
