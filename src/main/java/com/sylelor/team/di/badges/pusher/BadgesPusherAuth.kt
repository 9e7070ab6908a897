/*
 * Pusher authorizer that asks ThothManager to authorize a private channel and returns that
 * response serialized to JSON.
 */
package com.sylelor.team.di.badges.pusher

import com.google.gson.Gson
import com.sylelor.team.di.thoth.ThothManager
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer

internal class BadgesPusherAuth(
    private val thothManager: ThothManager
) : Authorizer {

    /**
     * Blocks the calling thread until the Single resolves. Any exception, including a failed
     * request, is rethrown as AuthorizationFailureException for the Pusher client.
     */
    override fun authorize(channelName: String?, socketId: String?): String {
        return try {
            thothManager.authorizeChannel(channelName, socketId)
                .blockingGet()
                .let { Gson().toJson(it) }
        } catch (e: Exception) {
            throw AuthorizationFailureException(e)
        }
    }
}
