/*
 * Gson-mapped, parcelable user whose two name methods show knownAs instead of firstName, but only
 * in KNOWN_AS_LAST_NAME mode and only when knownAs is non-empty.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class User(
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("known_as")
    val knownAs: String? = null,
    @SerializedName("id")
    val id: Long = -1L,
    @SerializedName("profile_image")
    val profileImage: ProfileImage?
) : Parcelable {

    fun getFullName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String {
        // Example: with knownAs "K", firstName "F" and lastName "L", this mode gives "K L"; if
        // knownAs is null or empty, the result is "F L". Locale.ENGLISH keeps the format
        // independent of the device locale.
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty()) {
            String.format(Locale.ENGLISH, "%s %s", knownAs, lastName)
        } else {
            String.format(Locale.ENGLISH, "%s %s", firstName, lastName)
        }
    }

    fun getFirstName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String? {
        // Follows the same rule as getFullName, so both methods pick the same given name. The
        // result is never null despite String?, since firstName is non-null.
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty()) {
            knownAs
        } else {
            firstName
        }
    }
}
