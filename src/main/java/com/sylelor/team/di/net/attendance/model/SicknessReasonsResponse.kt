/*
 * Gson wrapper for the list found under the JSON key "reasons".
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class SicknessReasonsResponse(@SerializedName("reasons") val reasons: List<Reasons>)
