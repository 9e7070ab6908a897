/*
 * Gson body of the settings-updated event, carrying only the brand_id.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName

data class EnterpriseCommServiceSettingsPusherEvent @JvmOverloads constructor(
    @SerializedName("brand_id")
    var brandId: Long = 0,
)
