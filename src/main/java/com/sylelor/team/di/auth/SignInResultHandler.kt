/*
 * Adapts AuthManagerImpl.handleSignInResult into a function object, so a sign-in Single can
 * flatMap each result through it.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import io.reactivex.Single

internal class SignInResultHandler(
    private val receiver: AuthManagerImpl
) : (SylelorAuthSignInResult) -> Single<out SylelorAuthSignInResult> {

    override fun invoke(signInResult: SylelorAuthSignInResult): Single<out SylelorAuthSignInResult> {
        return receiver.handleSignInResult(signInResult)
    }
}
