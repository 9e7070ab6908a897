/*
 * Lists brand id and VSL value pairs under "brands"; unlike BrandVsl, each vsl here is
 * non-nullable.
 */
package com.sylelor.team.di.net.team.model

import com.google.gson.annotations.SerializedName

data class VslStatusBody(
    @SerializedName("brands")
    val vslStatus: List<VslStatus>
) {
    data class VslStatus(
        @SerializedName("id")
        val id: Long,
        @SerializedName("vsl")
        val vsl: VslValue
    )
}
