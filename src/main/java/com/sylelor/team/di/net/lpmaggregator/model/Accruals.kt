/*
 * Wraps the JSON array "lines" as a parcelable list of Accrual entries.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Accruals(
    @SerializedName("lines") val accrualsList: List<Accrual>
) : Parcelable
