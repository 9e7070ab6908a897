/*
 * Parcelable Gson model of a user whose id defaults to -1, with optional name parts.
 */
package com.sylelor.team.di.net.attendance.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class User(
    @SerializedName("id") val id: Long = -1,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("known_as") val knownAs: String? = null
) : Parcelable {

    /**
     * The known-as name replaces the first name only in KNOWN_AS_LAST_NAME mode and only when it
     * is non-empty. Null parts are formatted as the text "null": knownAs "Sam" with a null
     * lastName gives "Sam null".
     */
    fun getFullName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String =
        if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty()) {
            String.format(Locale.ENGLISH, "%s %s", knownAs, lastName)
        } else {
            String.format(Locale.ENGLISH, "%s %s", firstName, lastName)
        }
}
