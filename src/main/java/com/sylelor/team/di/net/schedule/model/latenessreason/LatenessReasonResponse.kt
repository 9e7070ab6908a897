/*
 * Gson reads the "lateness_reasons" JSON array into a list of LatenessReason objects.
 */
package com.sylelor.team.di.net.schedule.model.latenessreason

import com.google.gson.annotations.SerializedName

data class LatenessReasonResponse(@SerializedName("lateness_reasons") val latenessReasons: List<LatenessReason>)
