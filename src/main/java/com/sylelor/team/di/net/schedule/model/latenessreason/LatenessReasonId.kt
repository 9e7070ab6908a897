/*
 * Carries a nullable reason id that Gson maps to the JSON "id" field.
 */
package com.sylelor.team.di.net.schedule.model.latenessreason

import com.google.gson.annotations.SerializedName

data class LatenessReasonId(@SerializedName("id") val id: Long?)
