/*
 * Holds one person's identity and payroll details as a Gson-mapped, parcelable record. Each
 * property's JSON key comes from its SerializedName, so renaming a Kotlin property leaves the wire
 * format unchanged.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInfo(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("second_name")
    val secondName: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("post_code")
    val postCode: String,
    @SerializedName("ni_number")
    val niNumber: String,
    @SerializedName("tax_code")
    val taxCode: String,
    @SerializedName("payroll_code")
    val payRollCode: String
) : Parcelable
