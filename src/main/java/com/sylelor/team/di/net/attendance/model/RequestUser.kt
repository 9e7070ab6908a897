/*
 * Gson model of the user behind a request, with helpers that pick the displayed name according to
 * the team's name display mode.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.feed.model.Media
import java.io.Serializable
import java.util.Locale

data class RequestUser(
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("known_as")
    val knownAs: String? = null,
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("id")
    val id: Long = -1,
    @SerializedName("profile_image")
    val profileImage: Media?
) : Serializable {

    /**
     * Uses knownAs in place of firstName only in KNOWN_AS_LAST_NAME mode and only when knownAs is
     * non-empty; for example Ann, Annie, Lee gives "Annie Lee", otherwise "Ann Lee".
     */
    fun getFullName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String {
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty()) {
            String.format(Locale.ENGLISH, "%s %s", knownAs, lastName)
        } else
            String.format(Locale.ENGLISH, "%s %s", firstName, lastName)


    }

    /**
     * Applies the same rule as getFullName but returns only the chosen given name.
     */
    fun getFirstName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String {
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty()
        ) knownAs else firstName
    }
}
