/*
 * Gson wrapper that unpacks a JSON object's brands array into a list of Pin.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

data class BrandPinWrapper(
    @SerializedName("brands")
    val brands: List<Pin>
)
