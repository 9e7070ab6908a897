/*
 * Holds a reviewer's name fields read from JSON by Gson and passed around as a Parcelable, and
 * builds the name shown for the employee-side display mode.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class Reviewer(
        @SerializedName("id")
        val id: Long,

        @SerializedName("first_name")
        val firstName: String?,

        @SerializedName("last_name")
        val lastName: String?,

        @SerializedName("known_as")
        val knownAs: String? = null
) : Parcelable {
    /**
     * Uses knownAs in place of the first name only in KNOWN_AS_LAST_NAME mode when knownAs is
     * non-empty. Otherwise it uses the first name. With %s, a null part is written as "null", so a
     * null firstName with lastName "B" gives "null B".
     */
    fun getFullName(employeeSideNameDisplayMode : EmployeeSideNameDisplayMode): String =
            if(employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && knownAs.isNullOrEmpty().not()) {
                String.format(Locale.ENGLISH, "%s %s", knownAs, lastName)
            } else {
                String.format(Locale.ENGLISH, "%s %s", firstName, lastName)
            }
}
