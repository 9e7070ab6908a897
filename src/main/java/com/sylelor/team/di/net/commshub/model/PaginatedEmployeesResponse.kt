/*
 * Holds one Gson-read page of employees, together with the has_more flag and the nullable
 * next_cursor string. The class can be passed as a Parcelable.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaginatedEmployeesResponse(
    @SerializedName("users")
    val users: List<Employee>,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("next_cursor")
    val nextCursor: String?
) : Parcelable
