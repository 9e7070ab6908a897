package com.sylelor.team.di.auth.amplify.result

import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import com.google.gson.Gson
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

data class CustomAuthSignInResult(
    val isSignInComplete: Boolean,
    val verificationChallenge: AuthSignInCustomChallenge?,
    val userName: String?,
    val awsUserId: String?
) {
    /**
     * A null or empty additional-info map yields a null challenge rather than an empty one.
     */
    companion object {
        // todo handle errors
        /**
         * Amplify's result carries no user: a signed-in user is read from Amplify.Auth; otherwise
         * userName is the name the sign-in was started with.
         */
        fun fromAuthSignInResult(result: AuthSignInResult, userName: String? = null): CustomAuthSignInResult {
            val user = if (result.isSignedIn) currentAuthUser() else null
            return CustomAuthSignInResult(
            isSignInComplete = result.isSignedIn,
            verificationChallenge = result.nextStep.additionalInfo
                ?.takeIf { it.isNotEmpty() }
                ?.toMutableMap<String, Any>()
                ?.apply { put("ENABLED_MFA_METHODS",  ((get("ENABLED_MFA_METHODS") as? String) ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }) }
                ?.let { Gson().toJson(it) }
                ?.let { Gson().fromJson(it, AuthSignInCustomChallenge::class.java) },
            userName = user?.username ?: userName,
            awsUserId = user?.userId
        )
        }

        /** The signed-in Amplify user, or null when there is none. */
        fun currentAuthUser(): AuthUser? {
            val latch = CountDownLatch(1)
            var user: AuthUser? = null
            Amplify.Auth.getCurrentUser({ user = it; latch.countDown() }, { latch.countDown() })
            latch.await(30, TimeUnit.SECONDS)
            return user
        }
    }
}
