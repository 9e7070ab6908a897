/*
 * Maps the server's attachment status strings to enum constants, each carrying an order value.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

enum class CommsHubAttachmentStatus(val order: Int) {
    @SerializedName("DRAFT")
    DRAFT(1),
    /**
     * The server string WAITING maps to WAITING_PUSHER_EVENT.
     */
    @SerializedName("WAITING")
    WAITING_PUSHER_EVENT(2),
    @SerializedName("ACTIVE")
    ACTIVE(3),
    /**
     * Shares order 3 with ACTIVE, so comparisons by order cannot tell these two apart.
     */
    @SerializedName("TRANSCODING_FAILED")
    TRANSCODING_FAILED(3)
}
