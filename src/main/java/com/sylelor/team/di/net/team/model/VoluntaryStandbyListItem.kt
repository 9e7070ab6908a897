/*
 * One brand's VSL entry; startDate stays an unparsed string, and the null and false defaults apply
 * to direct construction.
 */
package com.sylelor.team.di.net.team.model

import com.google.gson.annotations.SerializedName

class VoluntaryStandbyListItem (
    @SerializedName("id")
    val brandId: Long,
    @SerializedName("vsl")
    val brandVsl: BrandVsl,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("deleted")
    val deleted: Boolean = false
)
