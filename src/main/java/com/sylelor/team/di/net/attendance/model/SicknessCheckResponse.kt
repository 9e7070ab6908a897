/*
 * Sickness check result; absences is nullable, so Gson may leave it null.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.timeoff.model.AbsenceType

data class SicknessCheckResponse(@SerializedName("absences") val absences: List<AbsenceType>?)
