/*
 * Fallback that ignores its Unit input and re-emits the error captured at construction as a failed
 * Single.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult

import io.reactivex.Single
import io.reactivex.SingleSource

private class BusinessLoginErrorFallback(private val error: Throwable) : (Unit) -> SingleSource<SylelorAuthSignInResult> {
    override fun invoke(p1: Unit): SingleSource<SylelorAuthSignInResult> {
        return Single.error(error)
    }
}
