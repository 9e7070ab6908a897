/*
 * Gson target holding a document link, which is null when the JSON omits it.
 */
package com.sylelor.team.di.net.core.model

import com.google.gson.annotations.SerializedName

data class HrActionsDocument(
    @SerializedName("link") val link: String?
)
