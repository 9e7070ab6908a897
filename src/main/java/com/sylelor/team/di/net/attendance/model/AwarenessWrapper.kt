/*
 * Gson wrapper that maps the JSON validation_errors array to ValidationError objects.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class AwarenessWrapper(@SerializedName("validation_errors") val validationErrors: List<ValidationError>)
