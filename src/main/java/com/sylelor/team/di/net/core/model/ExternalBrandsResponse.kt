/*
 * Gson target for a JSON object holding a "brands" array.
 */
package com.sylelor.team.di.net.core.model

import com.google.gson.annotations.SerializedName

data class ExternalBrandsResponse (
    @SerializedName("brands") val brands : List<ExternalBrand>
)
