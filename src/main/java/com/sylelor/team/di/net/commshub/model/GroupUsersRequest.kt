/*
 * Wraps selected employees' ids as the users list of id objects in a Gson request body, and can be
 * parceled.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupUsersRequest(
    @SerializedName("users")
    val users: List<IdWrapper>
) : Parcelable {
    companion object {
        /**
         * Keeps the employees' order and does not remove duplicate ids.
         */
        fun create(selectedEmployees: List<Employee>): GroupUsersRequest {
            val list = selectedEmployees.map { IdWrapper(it.id) }
            return GroupUsersRequest(list)
        }
    }
}
