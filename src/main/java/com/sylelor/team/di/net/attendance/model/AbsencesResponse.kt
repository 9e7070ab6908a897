/*
 * Gson wrapper for the absence types under "absences"; the list is null when the field is absent.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.timeoff.model.AbsenceType

data class AbsencesResponse(
    @SerializedName("absences") val absences: List<AbsenceType>?
)
