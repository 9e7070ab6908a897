/*
 * Forms a JSON request body that pairs an action string, "SIGNED" unless another is given, with
 * its SigningMetaData.
 */
package com.sylelor.team.di.net.model.hractions

import com.google.gson.annotations.SerializedName

data class SigningRequestBody(
    @SerializedName("action") val action: String = "SIGNED",
    @SerializedName("meta_data") val metaData: SigningMetaData
)
