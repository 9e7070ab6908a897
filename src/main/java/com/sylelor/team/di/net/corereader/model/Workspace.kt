/*
 * Parcelable workspace record parsed by Gson, with every field nullable. Its derived getters take
 * care of the null handling.
 */
package com.sylelor.team.di.net.corereader.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.home.BrandService

import kotlinx.parcelize.Parcelize

@Parcelize
data class Workspace(
    @SerializedName("id") val id: Long?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("external_business_name") val externalBusinessName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("media") val media: Media?,
    @SerializedName("employee_side_name_display_mode")
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode?,
    @SerializedName("services") val services: List<WorkspaceServices>?,
) : Parcelable {

    val profileMediaHref: String?
        get() = media?.profileMedia?.href

    /**
     * Falls back to name when the external name is null, and to an empty string when both are
     * null, so the result is never null.
     */
    val displayName: String
        get() = this.externalBusinessName ?: this.name.orEmpty()

    val isIdMissing: Boolean
        get() = this.id == null

    /**
     * A null services list gives false. Otherwise it compares each service's code with the given
     * BrandService.
     */
    fun hasService(brandService: BrandService) =
        services.orEmpty().map {it.code}.contains(brandService)
}
