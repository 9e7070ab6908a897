/*
 * Chains a password copy step after an earlier sign-in result, ignoring that result and using the
 * captured key and value.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult

import io.reactivex.SingleSource

private class CopyPasswordFlowSecondStep(private val impl: AuthManagerImpl, private val key: String, private val value: String) :
    (SylelorAuthSignInResult) -> SingleSource<SylelorAuthSignInResult?> {
    override fun invoke(p1: SylelorAuthSignInResult): SingleSource<SylelorAuthSignInResult?> {
        return impl.copyPasswordStep(key, value)
    }
}
