package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.core.model.UserMFAStatus
import io.reactivex.Single

// If callAwsUser fails, fall back to the existing result with the MFA status.
internal class MfaSetupErrorFallback(
    private val result: SylelorAuthSignInResult,
    private val status: UserMFAStatus,
) : (Throwable) -> Single<SylelorAuthSignInResult> {

    /**
     * The error is dropped; the stream continues with the prior result carrying the MFA status.
     */
    override fun invoke(throwable: Throwable): Single<SylelorAuthSignInResult> = Single.just(
        result.copy(
            userMFAStatus = status,
        ),
    )
}
