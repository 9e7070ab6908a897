/*
 * Error fallback for the MFA setup call: any error is swallowed and the original sign-in result is
 * emitted with the MFA status attached.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.core.model.UserMFAStatus

import io.reactivex.Single
import io.reactivex.SingleSource

internal class BusinessSignInErrorFallback(private val result: SylelorAuthSignInResult,private val status: UserMFAStatus): (Throwable) -> SingleSource<SylelorAuthSignInResult?> {
    override fun invoke(p1: Throwable): SingleSource<SylelorAuthSignInResult?> {
        return Single.just(result.copy(userMFAStatus = status))
    }
}
