/*
 * Continues a social login after Amplify sign-in. It stores the user id, fetches the tokens off
 * the main thread and reports preparing-data status, then converts the Amplify result into a
 * SylelorAuthSignInResult.
 */
package com.sylelor.team.di.auth

import com.amplifyframework.auth.result.AuthSignInResult
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

internal class SocialLoginSignInHandler(
    private val ref: Ref.ObjectRef<String?>,
    private val impl: AuthManagerImpl
) : (AuthSignInResult) -> SingleSource<out SylelorAuthSignInResult> {

    override fun invoke(result: AuthSignInResult): SingleSource<out SylelorAuthSignInResult> {
        // The id is set before the fetch starts, so the caller sees it even if the fetch fails.
        ref.element = result.userId
        // A null userId throws at the !! before any Single is returned. subscribeOn applies
        // wherever it sits in the chain, so the fetch runs on io and later steps run on main.
        return impl.fetchUser(result.userId!!).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()
        )
            .doOnSuccess(
                SocialPrepareUserData(
                    impl,
                    result.userId!!
                )
            )
            .map(SocialSignInResultMapper(result))
    }
}
