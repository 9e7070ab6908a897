/*
 * Wraps a JSON object whose "settings" key holds the Settings values.
 */
package com.sylelor.team.di.net.model.hractions

import com.google.gson.annotations.SerializedName

data class HRActionsSettings(
    @SerializedName("settings") val settings: Settings
)
