/*
 * Request body that Gson serializes as a list of option bodies under options.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

data class PollBody(
    @SerializedName("options") val options: List<OptionBody>
)
