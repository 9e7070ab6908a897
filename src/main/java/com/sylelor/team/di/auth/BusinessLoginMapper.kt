/*
 * Flat-map step that records the sign-in user id, then continues into business login with the
 * password.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult

import io.reactivex.SingleSource

import kotlin.jvm.internal.Ref

private class BusinessLoginMapper(
    private val ref: Ref.ObjectRef<String?>,
    private val impl: AuthManagerImpl, private val password: String,
) : (SylelorAuthSignInResult) -> SingleSource<SylelorAuthSignInResult> {
    override fun invoke(signInResult: SylelorAuthSignInResult): SingleSource<SylelorAuthSignInResult> {
        // Set before delegating, so the shared reference holds the id even when business login
        // later errors.
        ref.element = signInResult.awsUserId
        return impl.handleBusinessLogin(signInResult, password)
    }
}
