/*
 * Flat-map step that ignores the incoming custom sign-in result and runs a password copy step
 * under a fixed key with the captured value.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.result.CustomAuthSignInResult
import com.sylelor.team.di.login.result.SylelorAuthSignInResult

import io.reactivex.SingleSource

private class CopyPasswordCustomChallengeMapper(
    private val impl: AuthManagerImpl,
    private val value: String,
) : (CustomAuthSignInResult) -> SingleSource<SylelorAuthSignInResult?> {
    override fun invoke(p1: CustomAuthSignInResult): SingleSource<SylelorAuthSignInResult?> {
        return impl.copyPasswordStep("LOCALIZATION_PLAIN_PASSWORD", value)
    }
}
