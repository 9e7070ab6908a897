package com.sylelor.team.di.login

import android.app.Activity
import com.amplifyframework.auth.AuthProvider
import com.sylelor.team.di.auth.amplify.result.MFAMethodType
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Results are typed Single<*>; callers must cast to the expected type.
 */
interface LoginManager {

    fun signIn(username: String, password: String): Single<*>

    fun signInWithDomain(domainName: String): Single<*>

    /**
     * Provider sign-in opens a web UI, which needs an Activity.
     */
    fun signInWithProvider(authProvider: AuthProvider, callingActivity: Activity): Single<*>

    fun confirmCode(confirmationCode: String): Single<*>

    fun getCurrentSession(): Single<*>

    fun getCurrentUser(): Single<*>

    fun signOut(): Completable

    fun switchMfaMethod(mfaMethodType: MFAMethodType): Single<*>

}
