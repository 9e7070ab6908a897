/*
 * Parcelable wage change read by Gson, holding old and new amounts, the affected positions and an
 * effective date string reformatted for display.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.formatDate5
import kotlinx.parcelize.Parcelize

@Parcelize
data class WageAdjustment(
    @SerializedName("effective_date")
    val effectiveDate: String,
    @SerializedName("new_wage")
    val newWageValue: Double,
    @SerializedName("old_wage")
    val oldWageValue: Double,
    @SerializedName("positions")
    val positions: List<Position>
): Parcelable {
    /**
     * Double.compareTo is used, so 0.0 and -0.0 count as different wages.
     */
    fun isEqualWages(): Boolean = oldWageValue.compareTo(newWageValue) == 0

    /**
     * Reads effectiveDate as yyyy-MM-dd, then hands formatDate5 the pattern dd MMMM, yyyy.
     */
    fun getFormattedEffectiveDate(): String {
        val startDate = DatesUtil.parseDate(effectiveDate, "yyyy-MM-dd")
        return startDate.formatDate5("dd MMMM, yyyy")
    }

}
