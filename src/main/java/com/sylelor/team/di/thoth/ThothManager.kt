/*
 * Contract for authorizing a channel by its name and a socket id.
 */
package com.sylelor.team.di.thoth

import com.sylelor.team.di.net.commshub.models.PusherAuthResponse
import io.reactivex.Single

interface ThothManager {

    fun authorizeChannel(channelName: String?, socketId: String?) : Single<PusherAuthResponse>
}
