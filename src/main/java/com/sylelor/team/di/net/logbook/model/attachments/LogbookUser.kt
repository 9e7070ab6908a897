/*
 * Holds a logbook user's id and name parts, each of which may be null in the JSON.
 */
package com.sylelor.team.di.net.logbook.model.attachments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogbookUser(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("last_name")
    val lastName: String?
): Parcelable {
    /**
     * Null parts are dropped before joining, so a user with only a first name gets just that name
     * with no trailing space, and a user with neither name gets an empty string.
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
