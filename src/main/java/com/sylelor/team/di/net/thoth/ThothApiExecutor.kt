/*
 * Exposes Pusher channel authentication against the Thoth service as a single-result Rx stream.
 */
package com.sylelor.team.di.net.thoth

import com.sylelor.team.di.net.commshub.models.PusherAuthResponse
import io.reactivex.Single

interface ThothApiExecutor {
    fun pusherAuthenticate(channelName: String?, socketId: String?): Single<PusherAuthResponse>
}
