package com.sylelor.team.di.login.result

import android.os.Parcelable
import com.amplifyframework.auth.result.AuthSignInResult
import com.sylelor.team.di.auth.amplify.result.AuthSignInCustomChallenge
import com.sylelor.team.di.auth.amplify.result.CustomAuthSignInResult
import com.sylelor.team.di.net.core.model.UserMFAStatus
import com.sylelor.team.models.User
import kotlinx.parcelize.Parcelize

/**
 * Contains information about the next sign-in step required to complete it and more
 */
@Parcelize
data class SylelorAuthSignInResult(
    /**
     * Whether the signIn is complete or pending additional sign-in steps (e.g. handling MFA)
     */
    val isSignInComplete: Boolean,

    /**
     * MFA status of user
     */
    val userMFAStatus: UserMFAStatus?,

    /**
     * The custom challenge information is required to complete a custom challenge. An example could be
     * a user associated with the sign-in challenge.
     */
    val challenge: AuthSignInCustomChallenge?,

    val user: User?,

    val awsUserId: String?,

    val userName: String?,

    val isMasterUser: Boolean = false,

    val cognitoExternalId: String? = null,

    val hasBusinessAccounts: Boolean = true,
    val hasMarketplaceAccount: Boolean = false,
    val hasEmployerAccount: Boolean = false,
    val shouldLogout: Boolean = false
) : Parcelable {
    /**
     * Builds a result from a plain Amplify sign-in result, which carries no app-specific data
     * about MFA, challenge or user.
     */
    companion object {
        fun fromAuthSignInResult(authSignInResult: AuthSignInResult): SylelorAuthSignInResult {
            // MFA status, challenge and user stay null; every flag after awsUserId keeps its
            // default, so hasBusinessAccounts is true and the others are false.
            val user = if (authSignInResult.isSignedIn) CustomAuthSignInResult.currentAuthUser() else null
            return SylelorAuthSignInResult(
                authSignInResult.isSignedIn,
                null,
                null,
                null,
                user?.userId,
                user?.username
            )
        }
    }
}
