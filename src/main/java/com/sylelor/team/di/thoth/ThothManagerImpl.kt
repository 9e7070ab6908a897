/*
 * Implements ThothManager by passing both nullable arguments unchanged to
 * ThothApiExecutor.pusherAuthenticate and returning its Single with no mapping, caching or error
 * handling.
 */
package com.sylelor.team.di.thoth

import com.sylelor.team.di.net.commshub.models.PusherAuthResponse
import com.sylelor.team.di.net.thoth.ThothApiExecutor
import io.reactivex.Single
import javax.inject.Inject

class ThothManagerImpl @Inject constructor(
    private val thothApiExecutor: ThothApiExecutor
) : ThothManager {

    override fun authorizeChannel(channelName: String?, socketId: String?): Single<PusherAuthResponse> {
        return thothApiExecutor.pusherAuthenticate(channelName, socketId)
    }
}
