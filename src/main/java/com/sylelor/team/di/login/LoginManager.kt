/*
 * Declares the sign-in flow as Rx operations: password login, domain lookup, login through an
 * external AuthProvider from an Activity, MFA code confirmation, code resend and method choice,
 * session user lookup, and logout.
 */
package com.sylelor.team.di.login

import android.app.Activity
import com.amplifyframework.auth.AuthProvider
import com.sylelor.team.di.auth.amplify.result.MFAMethodType
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.User
import io.reactivex.Completable
import io.reactivex.Single

interface LoginManager {

    fun login(username: String, password: String): Single<SylelorAuthSignInResult>

    /**
     * Returns Single<*>, so callers get no static type for the lookup result.
     */
    fun lookupDomain(domainName: String): Single<*>

    fun loginWithCustomAuthProvider(authProvider: AuthProvider, callingActivity: Activity): Single<Response<User>>

    fun confirmSignIn(confirmationCode: String): Single<SylelorAuthSignInResult>

    fun resendMfaCode(): Single<SylelorAuthSignInResult>

    fun getSessionUser(): Single<User>

    fun logout(): Completable

    fun confirmMfaMethod(mfaMethodType: MFAMethodType): Single<SylelorAuthSignInResult>

}
