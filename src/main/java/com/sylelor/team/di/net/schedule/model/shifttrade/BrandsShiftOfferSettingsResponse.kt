/*
 * Gson target for a response whose brands array holds per-brand shift-offer settings.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName

data class BrandsShiftOfferSettingsResponse(
    @SerializedName("brands")
    val brandSettings: List<BrandShiftOfferSettings>
)
