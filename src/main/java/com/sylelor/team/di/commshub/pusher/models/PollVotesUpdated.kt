/*
 * Gson body for the poll votes update event: the poll id, its visualization mode and the wrapper
 * object under the message key.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.VisualizationMode

data class PollVotesUpdated @JvmOverloads constructor(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("visualization_mode")
    var visualizationMode: VisualizationMode,
    @SerializedName("message")
    var message: PusherCommsHubMessageIdWrapper
)
