/*
 * Gson-mapped brand record with its id, name and service list, parcelable for passing between
 * Android components.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.home.BrandService
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalBrand(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("services") val services: List<BrandService?>
) : Parcelable
