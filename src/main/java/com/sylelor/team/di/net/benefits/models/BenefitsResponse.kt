/*
 * Holds the brand list that Gson reads from the "brands" field; it is Parcelable so it can pass
 * through bundles.
 */
package com.sylelor.team.di.net.benefits.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.more.benefits.models.BenefitsBrand
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsResponse(
    @SerializedName("brands")
    val benefitsBrands: List<BenefitsBrand>
):Parcelable
