/*
 * Holds a brand with its media and benefit list, read by Gson and parcelable; isVisible is written
 * by the list adapter at bind time.
 */
package com.sylelor.team.more.benefits.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.data.MediaConfigs
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsBrand(
    @SerializedName("id") val id: Long,
    @SerializedName("name") var name: String,
    @SerializedName("media") val media: Media,
    @SerializedName("benefits") val benefits: List<Benefit>,
    var isVisible: Boolean
) : Parcelable {

    /**
     * Substitutes the brand id and the media uuid into the large brand profile template.
     */
    val logoUrl: String get() = MediaConfigs.brandProfileLarge.replace(
        "[brand_id]",
        "$id"
    ).replace("[UUID]", "${media.uuid}")


}
