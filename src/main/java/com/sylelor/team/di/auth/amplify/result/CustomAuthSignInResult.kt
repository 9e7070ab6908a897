package com.sylelor.team.di.auth.amplify.result

import com.amplifyframework.auth.result.AuthSignInResult
import com.google.gson.Gson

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
        fun fromAuthSignInResult(result: AuthSignInResult) = CustomAuthSignInResult(
            isSignInComplete = result.isSignedIn,
            verificationChallenge = result.nextStep.additionalInfo
                ?.takeIf { it.isNotEmpty() }
                ?.toMutableMap<String, Any>()
                ?.apply { put("ENABLED_MFA_METHODS",  ((get("ENABLED_MFA_METHODS") as? String) ?: "").split(",").map { it.trim() }) }
                ?.let { Gson().toJson(it) }
                ?.let { Gson().fromJson(it, AuthSignInCustomChallenge::class.java) },
            userName = result.username,
            awsUserId = result.userId
        )
    }
}
