package com.sylelor.team.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import java.io.Serializable
import java.util.Date

class EmploymentPeriods(
    @SerializedName("hire_date")
    var hireDate: String? = null
) : Serializable {
    /**
     * Parses the hire date, which is stored as yyyy-MM-dd.
     *
     * @return The parsed hire date.
     */
    fun getFormattedHireDate(): Date? {
        // The stored string must match yyyy-MM-dd; a null hire date yields null here rather than a
        // date.
        return DatesUtil.parseDate(hireDate, "yyyy-MM-dd")
    }
}
