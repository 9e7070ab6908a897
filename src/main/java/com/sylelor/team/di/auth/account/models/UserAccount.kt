/*
 * Models the kinds of signed-in account as a closed, parcelable hierarchy. The three kinds are a
 * master account with an optional identifier, a business account tied to a user, workspace and
 * optional member, and a placeholder with no data. Each subclass passes its awsUserId and username
 * up to the base, so awsUserId can be read from any account and a when over the type can be
 * exhaustive.
 */
package com.sylelor.team.di.auth.account.models

import android.os.Parcel
import android.os.Parcelable
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.models.Member
import com.sylelor.team.models.User
import kotlinx.parcelize.Parcelize

/**
 * The base fields are JVM-transient, so serializers that skip transient fields see each value
 * once, taken from the subclass.
 */
@Parcelize
sealed class UserAccount private constructor(
    @Transient open val awsUserId: String,
    @Transient private val username: String
) : Parcelable {
    @Parcelize
    data class MasterAccount(
        override val awsUserId: String,
        private val username: String,
        val identifier: String?
    ) : UserAccount(
        awsUserId,
        username
    )

    /**
     * The flags default to false and member and activeTimeStamp to null, so an instance needs only
     * the ids, user and workspace.
     */
    @Parcelize
    data class BusinessAccount(
        override val awsUserId: String,
        private val username: String,
        val isComplete: Boolean = false,
        val isActive: Boolean = false,
        val user: User,
        val workspace: Workspace,
        val member: Member? = null,
        val activeTimeStamp: Long? = null,
    ) : UserAccount(awsUserId, username)

    @Parcelize
    data object Other : UserAccount("", "")
}
