/*
 * Wraps the single HRAction object found under the JSON "action" key.
 */
package com.sylelor.team.di.net.model.hractions

import com.google.gson.annotations.SerializedName

data class HRActionDetailsResponse(
    @SerializedName("action")
    val hrAction: HRAction,
)
