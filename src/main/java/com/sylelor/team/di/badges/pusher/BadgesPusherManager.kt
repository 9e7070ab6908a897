/*
 * Contract for starting the badge Pusher connection through a single connect call.
 */
package com.sylelor.team.di.badges.pusher

interface BadgesPusherManager {

    fun connect()
}
