/*
 * Carries a shift offer as Gson JSON: every field except brandId may be null, and the portions key
 * fills a list of PartialShift entries.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.PartialShift

data class ShiftOffer(
    @SerializedName("colleague_id") var colleagueId: Long?,
    @SerializedName("colleague_shift_id") var colleagueShiftId: Long?,
    @SerializedName("message") var message: String?,
    @SerializedName("type") var type: ShiftOfferTypes?,
    @SerializedName("portions") var partialShift: List<PartialShift>?,
    @SerializedName("brand_id") var brandId: Long
)
