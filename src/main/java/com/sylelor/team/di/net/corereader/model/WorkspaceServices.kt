/*
 * Holds one workspace service entry that Gson fills from the named JSON keys and that can pass
 * between Android components as a Parcelable.
 */
package com.sylelor.team.di.net.corereader.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.home.BrandService
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing JSON key leaves that field null instead of failing the
 * parse.
 */
@Parcelize
data class WorkspaceServices(
    @SerializedName("action_date") val actionDate: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: BrandService?,
) : Parcelable
