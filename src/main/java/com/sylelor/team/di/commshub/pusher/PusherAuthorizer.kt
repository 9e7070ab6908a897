/*
 * Answers Pusher private-channel authorization requests by passing the channel name and socket id
 * to the CommsHub API. It returns the API's response re-serialized as the JSON string the Pusher
 * client expects.
 */
package com.sylelor.team.di.commshub.pusher

import com.google.gson.Gson
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor
import com.sylelor.team.di.net.commshub.models.PusherAuthResponse
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer

class PusherAuthorizer(private val commsHubApiExecutor: CommsHubApiExecutor): Authorizer{

    override fun authorize(channelName: String?, socketId: String?): String {
        try {
            // blockingGet holds the calling thread until the request finishes; the result is cast
            // to PusherAuthResponse before Gson turns it back into JSON.
            return Gson().toJson(commsHubApiExecutor
                    .authenticateChannel(channelName, socketId)
                    .blockingGet() as PusherAuthResponse)
        } catch (e: Exception) {
            // Any exception from the call, the wait or the cast is wrapped in
            // AuthorizationFailureException, which is how this Authorizer reports a refused
            // subscription.
            throw AuthorizationFailureException(e)
        }
    }
}
