/*
 * Declares callbacks for a changed request and for a refresh.
 */
package com.sylelor.team.requests.timeoffpolicy.listeners

interface TimeOffPolicyCallback {

    fun onRequestChanged()

    fun onRefresh()

}
