/*
 * Contract for opening the realtime connection and sending typing notices for a thread.
 */
package com.sylelor.team.di.commshub.pusher

interface CommshubPusherManager {
    fun connect()
    fun sendTypingEvent(threadId: Long)
}
