/*
 * Lazily created mapper that wraps a custom sign-in result into the app's sign-in result without
 * storing anything or touching shared state.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.result.CustomAuthSignInResult
import com.sylelor.team.di.login.result.SylelorAuthSignInResult

import io.reactivex.Single
import io.reactivex.SingleSource

private val ConfirmSignInWithoutHandlingResultMapper: (CustomAuthSignInResult) -> SingleSource<SylelorAuthSignInResult?> by lazy {
    {
        // MFA status and user are left null.
        it: CustomAuthSignInResult ->
        Single.just(SylelorAuthSignInResult(isSignInComplete = it.isSignInComplete,
            userMFAStatus = null,
            challenge = it.verificationChallenge,
            user = null,
            userName = it.userName,
            awsUserId = it.awsUserId))
    }
}
