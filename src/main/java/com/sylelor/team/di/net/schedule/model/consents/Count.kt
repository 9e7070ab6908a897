/*
 * Wraps one integer that Gson reads from a JSON object's "count" field.
 */
package com.sylelor.team.di.net.schedule.model.consents

import com.google.gson.annotations.SerializedName

data class Count(@SerializedName("count") val count: Int)
