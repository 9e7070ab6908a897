package com.sylelor.team.di.badges.pusher

/**
 * Starts the realtime badge connection.
 */
internal interface BadgesPusherManager {

    fun connect()
}
