/*
 * Nullable event properties. By default Gson leaves null fields out of the JSON.
 */
package com.sylelor.team.di.net.corehrevents.model

import com.google.gson.annotations.SerializedName

data class Properties(
    @SerializedName("user_id")
    val userId: Long? = null,
    @SerializedName("brand_id")
    val brandId: Long? = null,
    @SerializedName("page")
    val page: String? = null
)
