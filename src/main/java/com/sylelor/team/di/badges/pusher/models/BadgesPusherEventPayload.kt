/*
 * Wraps a badge event type and an untyped body as a PusherEventPayload, handing back the body
 * unchanged and naming the event by the enum constant's declared name.
 */
package com.sylelor.team.di.badges.pusher.models

import com.sylelor.team.di.pusher.PusherEventPayload

class BadgesPusherEventPayload(private val eventType: BadgesPusherEventType,
                               private val body: Any?) : PusherEventPayload {
    override fun getPayload(): Any? {
        return body
    }

    override fun getEventName(): String {
        return eventType.name
    }

    fun getEventType(): BadgesPusherEventType {
        return eventType
    }
}
