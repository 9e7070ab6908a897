/*
 * Holds one tips source parsed from JSON using the SerializedName keys. It is Parcelable so it can
 * be passed through Android bundles, and totalTips combines its two numeric fields.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.toDoubleOrZero
import kotlinx.parcelize.Parcelize

@Parcelize
data class Source(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("adjustment") val adjustment: Double?
) : Parcelable {

    val totalTips: Double
        get() = amount.toDoubleOrZero() + adjustment.toDoubleOrZero()

}
