/*
 * Represents someone who can be mentioned, or the single entry that mentions everyone. Instances
 * come either from all() or by copying id, names and profile image from a CommsHubUser. The two
 * name getters pick which name to show from an EmployeeSideNameDisplayMode.
 */
package com.sylelor.team.di.net.commshub.model

import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import java.util.Locale

data class MentionUser(
    val id: Long?,
    val firstName: String?,
    val lastName: String?,
    val knownAs: String?,
    val profileImage: ProfileImage? = null,
    val isAllMention: Boolean = false,
    val hint: String? = null
) {
    companion object {
        const val ALL_MENTION_ID = -111111L
        fun all(all: String, hint: String): MentionUser {
            // The everyone entry has a null id, uses the given label as its first name, has empty
            // last and known-as names, and sets isAllMention, so getFullName("Everyone") yields
            // "Everyone " with a trailing space.
            return MentionUser(null, all, "", "", null, true, hint)
        }
        fun commshubUser(
            user: CommsHubUser
        ): MentionUser {
            return MentionUser(
                id = user.id,
                firstName = user.firstName,
                lastName = user.lastName,
                knownAs = user.knownAs,
                profileImage = user.profileImage
            )
        }
    }

    fun getFullName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String {
        // The known-as name replaces the first name only in KNOWN_AS_LAST_NAME mode and only when
        // it is non-empty. A null part is printed as "null", so firstName "Ann" with a null
        // lastName gives "Ann null".
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty()) {
            java.lang.String.format(
                Locale.ENGLISH,
                "%s %s",
                knownAs,
                lastName
            )
        } else {
            java.lang.String.format(
                Locale.ENGLISH,
                "%s %s",
                firstName,
                lastName
            )
        }
    }

    fun getFirstName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode):String{
        // This makes the same choice as getFullName, but when the chosen name is null it returns
        // an empty string.
        return if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && !knownAs.isNullOrEmpty()) {
           knownAs
        } else {
            firstName
        } ?: ""
    }
}
