/*
 * Wraps a time-off form so Gson writes it under the JSON key "request".
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class RequestAwarenessBody(@SerializedName("request") val absence: TimeOffForm)
