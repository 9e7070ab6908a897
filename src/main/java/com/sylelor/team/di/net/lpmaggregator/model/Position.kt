/*
 * Gson-mapped, parcelable job position. Parcelize needs the nested Category to be parcelable too,
 * and id is read as a Double.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Position(

    @SerializedName("category")
    val category: Category,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Double
) : Parcelable
