/*
 * Receives the two button taps that CommshubPollView forwards.
 */
package com.sylelor.team.commshub.conversation.views.poll.commshub

interface CommshubPollViewListener {
    fun onPrimaryClick()
    fun onSecondaryClick()
}
