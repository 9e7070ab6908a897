/*
 * Country codes that Gson serializes as their two-letter names.
 */
package com.sylelor.team.requests

import com.google.gson.annotations.SerializedName

enum class CountryCode {

    @SerializedName("US")
    US,

    @SerializedName("UK")
    UK,

    @SerializedName("PH")
    PH,

    @SerializedName("DK")
    DK,

    @SerializedName("IE")
    IE

}
