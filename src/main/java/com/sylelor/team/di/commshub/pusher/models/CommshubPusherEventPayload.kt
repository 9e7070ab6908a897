/*
 * Wraps an event type and an untyped, nullable body as a PusherEventPayload named by the type's
 * eventName.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.sylelor.team.di.pusher.PusherEventPayload

class CommshubPusherEventPayload(
    val eventType: CommshubPusherEventType,
    private val body: Any?
) : PusherEventPayload {
    override fun getPayload() = body
    override fun getEventName(): String = eventType.eventName
}
