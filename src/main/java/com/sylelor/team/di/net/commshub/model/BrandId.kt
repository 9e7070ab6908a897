/*
 * Wraps a brand's numeric id for JSON and Parcel transfer; the id is mutable.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandId(
    @SerializedName("id")
    var id: Long
) : Parcelable
