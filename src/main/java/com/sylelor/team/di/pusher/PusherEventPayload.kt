/*
 * Describes an event by name plus an optional payload, routed by PusherObserver.
 */
package com.sylelor.team.di.pusher

interface PusherEventPayload {
    fun getEventName(): String
    fun getPayload(): Any?
}
