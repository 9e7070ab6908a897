/*
 * Request body carrying the last seen message id, which may be null.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

data class MarkAsSeenBody(
    @SerializedName("last_seen_message_id") val lastSeenMessageId: Long?
)
