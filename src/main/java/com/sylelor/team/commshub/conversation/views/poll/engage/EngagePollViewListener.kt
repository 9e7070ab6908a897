/*
 * Callbacks from engage poll views: a poll tap, and chosen option ids.
 */
package com.sylelor.team.commshub.conversation.views.poll.engage

interface EngagePollViewListener {

    fun onEngagePollClicked()

    fun onEngagePollOptionsSelected(options: List<Long>)
}
