package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

/**
 * Notification setting data class
 */
data class NotificationSetting(
    @SerializedName("code")
    val code: NotificationSettingCode
)
