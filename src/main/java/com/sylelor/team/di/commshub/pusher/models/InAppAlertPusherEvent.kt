/*
 * Gson body for an in-app alert: its text plus a nullable highest_brand_id.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName

data class InAppAlertPusherEvent(
    @SerializedName("text")
    var text: String,
    @SerializedName("highest_brand_id")
    var highestBrandId: Long?
)
