/*
 * Gson-mapped, Parcelable name record with an id, where the two helpers put knownAs in place of
 * firstName only when the mode is KNOWN_AS_LAST_NAME and knownAs is neither null nor empty.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class HRActionCreator(
    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("known_as")
    val knownAs: String? = null,

    @SerializedName("id")
    val id: Long,
) : Parcelable {

    /**
     * Joins with one space: with firstName "A", knownAs "K" and lastName "L", KNOWN_AS_LAST_NAME
     * gives "K L" and any other mode gives "A L"; Locale.ENGLISH keeps the result independent of
     * the device locale.
     */
    fun getFullName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String {
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty()) {
            String.format(Locale.ENGLISH, "%s %s", knownAs, lastName)
        } else {
            String.format(Locale.ENGLISH, "%s %s", firstName, lastName)
        }
    }

    /**
     * Applies the same rule as getFullName without the last name; the isNullOrEmpty check
     * smart-casts knownAs to a non-null String.
     */
    fun getFirstName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String {
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty()) {
            knownAs
        } else {
            firstName
        }
    }
}
