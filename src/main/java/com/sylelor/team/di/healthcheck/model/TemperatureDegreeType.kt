/*
 * Temperature units for answers, which Gson parses from CELSIUS or FAHRENHEIT.
 */
package com.sylelor.team.di.healthcheck.model

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

/**
 * Both values are string resource ids, not text, so they must be resolved through resources before
 * display.
 */
enum class TemperatureDegreeType(
    @StringRes val displayText: Int,
    @StringRes val symbol: Int,
) {
    @SerializedName("CELSIUS")
    CELSIUS(R.string.celsius, R.string.celsius_symbol),
    @SerializedName("FAHRENHEIT")
    FAHRENHEIT(R.string.fahrenheit, R.string.fahrenheit_symbol),
}
