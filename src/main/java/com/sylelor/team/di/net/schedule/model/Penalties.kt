/*
 * Gson model linking a penalty identifier to its change action.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class Penalties(
    @SerializedName("id") val id: String,
    @SerializedName("change_action") val changeAction: ChangeAction
)
