/*
 * Holds the typing event's Pusher name, with the client- prefix that Pusher client events use.
 */
package com.sylelor.team.di.commshub.pusher.models

enum class ClientPusherEventType(val eventName: String) {
    CLIENT_USER_TYPING("client-user_typing")
}
