/*
 * Gson wrapper that unpacks a JSON object's brands array into Brand models.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

data class BrandsWrapper(
    @SerializedName("brands")
    val brands: List<Brand>
)
