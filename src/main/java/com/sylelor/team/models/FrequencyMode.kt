/*
 * Two frequency modes; SerializedName binds each constant to the same string in JSON.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

enum class FrequencyMode {
    @SerializedName("PERIODIC")
    PERIODIC,
    @SerializedName("LIFETIME")
    LIFETIME
}
