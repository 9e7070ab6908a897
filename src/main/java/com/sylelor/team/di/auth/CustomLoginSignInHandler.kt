/*
 * Continues a custom login after Amplify sign-in. It records the user id, fetches the user's
 * tokens on the io scheduler and posts a preparing-data status. It then flattens into
 * CustomLoginTokensHandler, which builds and saves the business account.
 */
package com.sylelor.team.di.auth

import com.amplifyframework.auth.result.AuthSignInResult
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

internal class CustomLoginSignInHandler(
    private val ref: Ref.ObjectRef<String?>,
    private val impl: AuthManagerImpl
): (AuthSignInResult) -> SingleSource<out AuthSignInResult> {
    override fun invoke(signInResult: AuthSignInResult): SingleSource<out AuthSignInResult> {
        // The caller's shared ref gets the user id before anything asynchronous starts, so it is
        // set even if the fetch later fails.
        ref.element = signInResult.userId
        // userId and username must be non-null; a null throws at the !! here, before any Single is
        // returned.
        val tokenHandler = CustomLoginTokensHandler(impl,signInResult.userId!!,signInResult.username!!,signInResult)
        // Emissions are observed on the main thread, so both the status update and the flatMap run
        // there.
        return impl.fetchUser(signInResult.userId!!).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(PrepareUserDataOnTokens(
                impl,
                signInResult.userId!!
            ))
            .flatMap(tokenHandler)
    }
}
