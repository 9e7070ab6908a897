/*
 * Parcelable display row for a tronc source, holding its code, name, a preformatted amount string
 * and whether it is placed by day or week.
 */
package com.sylelor.team.timesheet.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TroncSourceItem(
    val code: String,
    val name: String,
    val formattedAmount: String,
    val placement: TroncSourcePlacement
) : Parcelable {
    companion object {
        /**
         * Passes every argument unchanged to the constructor.
         */
        fun create(
            code: String,
            name: String,
            formattedAmount: String,
            placement: TroncSourcePlacement
        ): TroncSourceItem {
            return TroncSourceItem(
                code = code,
                name = name,
                formattedAmount = formattedAmount,
                placement = placement
            )
        }
    }
}
