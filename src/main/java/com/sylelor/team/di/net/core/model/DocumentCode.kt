package com.sylelor.team.di.net.core.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName

/**
 * Each code maps to a string resource id held as a raw number; the ids must match the app's
 * generated resources, or the displayed label will be wrong.
 */
enum class DocumentCode(@StringRes var stringRes: Int) {
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_PHILADELPHIA") GOOD_FAITH_ESTIMATE_SCHEDULE_PHILADELPHIA(
        2132018783),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_LITE") GOOD_FAITH_ESTIMATE_SCHEDULE_LITE(2132018789),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_EXPRESS") GOOD_FAITH_ESTIMATE_SCHEDULE_EXPRESS(2132018788),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_EMERYVILLE") GOOD_FAITH_ESTIMATE_SCHEDULE_EMERYVILLE(2132018786),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_SEATTLE") GOOD_FAITH_ESTIMATE_SCHEDULE_SEATTLE(2132018793),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_OREGON") GOOD_FAITH_ESTIMATE_SCHEDULE_OREGON(2132018791),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_CHICAGO") GOOD_FAITH_ESTIMATE_SCHEDULE_CHICAGO(2132018785),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_SAN_FRANCISCO") GOOD_FAITH_ESTIMATE_SCHEDULE_SAN_FRANCISCO(
        2132018792),
    /**
     * The JSON name differs from the constant name, so serialization relies on this annotation
     * rather than the constant name.
     */
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_LOS_ANGELES") GOOD_FAITH_ESTIMATE_SCHEDULE_LA(2132018790),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_BERKELEY") GOOD_FAITH_ESTIMATE_SCHEDULE_BERKELEY(2132018784),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_EVANSTON") GOOD_FAITH_ESTIMATE_SCHEDULE_EVANSTON(2132018787),
}
