/*
 * Holds a user read from JSON through Gson field names and passed between Android components as a
 * Parcelable. It offers helpers that choose the displayed name by display mode. fromTeamMember
 * builds one from a Member by copying the identity and name fields and mapping the admin flag to a
 * member type.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Member
import com.sylelor.team.models.Position
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class CommsHubUser constructor(
        @SerializedName("id") val id: Long?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("known_as") val knownAs: String? = null,
        @SerializedName("profile_image") val profileImage: ProfileImage?,
        @SerializedName("primary_location") val location: Location? = null,
        @SerializedName("primary_position") val position: Position? = null,
        @SerializedName("type") val type: TeamMemberType? = null,
        @SerializedName("is_reachable") val isReachable : Boolean = false,
        @SerializedName("status") val status: CommsHubUserStatus? = null
) : Parcelable {
    /**
     * True only when type is EMPLOYER, so a null type counts as not admin.
     */
    val isAdmin get() = type == TeamMemberType.EMPLOYER
    /**
     * Only an explicit INACTIVE status counts, so a null status (which fromTeamMember always sets)
     * is never inactive.
     */
    val isInactive get() = status == CommsHubUserStatus.INACTIVE

    fun getFullName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String {
        // knownAs replaces firstName only in KNOWN_AS_LAST_NAME mode and only when knownAs is
        // non-empty; otherwise firstName is used in every mode.
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME &&
                !knownAs.isNullOrEmpty())
            // A null lastName becomes empty and trim drops the trailing space, so knownAs "Sam"
            // with a null lastName gives "Sam".
            String.format(Locale.ENGLISH, "%s %s", knownAs, lastName ?: "").trim()
        else
            String.format(Locale.ENGLISH, "%s %s", firstName ?: "", lastName ?: "").trim()
    }

    /**
     * Applies the same choice as getFullName, but can return null when the firstName fallback is
     * null.
     */
    fun getFirstName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String? {
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME &&
                !knownAs.isNullOrEmpty())
            knownAs
        else
            firstName
    }

    companion object {
        /**
         * Location, position and status stay null and isReachable is forced true. The profile
         * image is rebuilt from path and uuid only when the member has one.
         */
        @JvmStatic
        fun fromTeamMember(teamMember: Member) = CommsHubUser(
                id = teamMember.id,
                firstName = teamMember.firstName,
                lastName = teamMember.lastName,
                knownAs = teamMember.knownAs,
                profileImage = teamMember.profileImage?.let { ProfileImage(it.path, it.uuid) },
                location = null,
                position = null,
                type = if (teamMember.isAdmin) TeamMemberType.EMPLOYER else TeamMemberType.EMPLOYEE,
                status = null,
                isReachable = true
        )
    }
}
