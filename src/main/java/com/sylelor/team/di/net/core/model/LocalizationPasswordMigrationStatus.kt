/*
 * Gson target for a single flag that selects the custom authentication flow.
 */
package com.sylelor.team.di.net.core.model

import com.google.gson.annotations.SerializedName

data class LocalizationPasswordMigrationStatus(
    @SerializedName("use_custom_auth_flow") val useCustomAuthFlow: Boolean
)
