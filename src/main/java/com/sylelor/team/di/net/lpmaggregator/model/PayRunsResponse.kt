/*
 * Gson-mapped, parcelable wrapper around the payruns array of PayRuns entries.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayRunsResponse(
  @SerializedName("payruns") val payruns: List<PayRuns>
) : Parcelable
