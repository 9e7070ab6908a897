/*
 * Gson model of a user profile in which only id, first name and last name are required constructor
 * arguments. getFullName builds one display string from the name parts, choosing the known-as name
 * or the first name by display mode.
 */
package com.sylelor.team.di.net.commshub.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Position
import java.util.Locale

data class UserProfile(
    @SerializedName("id") val id: Long?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("known_as") val knownAs: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("profile_image") val profileImage: ProfileImage? = null,
    @SerializedName("primary_position") val primaryPosition: Position? = null,
    @SerializedName("brands") val brands: List<Brand>? = null
) {
    fun getFullName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String =
        if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty())
            /**
             * Null parts become empty strings and trim removes the leftover space: first "Ann"
             * with a null last name gives "Ann", and both null gives an empty string.
             */
            String.format(Locale.ENGLISH, "%s %s", knownAs, lastName ?: "").trim()
        else
            String.format(Locale.ENGLISH, "%s %s", firstName ?: "", lastName ?: "").trim()
}
