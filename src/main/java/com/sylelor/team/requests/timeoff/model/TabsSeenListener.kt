/*
 * Callback interface whose one method tells the listener that the tabs have been seen.
 */
package com.sylelor.team.requests.timeoff.model

interface TabsSeenListener {
    fun onTabsSeen()
}
