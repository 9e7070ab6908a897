/*
 * Carries one flag, read from "profanity_filter_enabled", that tells whether the profanity filter
 * is on.
 */
package com.sylelor.team.di.net.model.hractions

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("profanity_filter_enabled") val isProfanityFilterEnabled: Boolean
)
