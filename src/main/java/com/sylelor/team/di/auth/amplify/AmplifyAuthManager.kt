/*
 * Declares the Rx-based contract for Amplify authentication: configure Amplify for an app client,
 * sign in by email and password, social web UI or custom provider, confirm a challenge, sign out,
 * and clear the cached client id. Every call except clearCache reports its outcome through a
 * Single.
 */
package com.sylelor.team.di.auth.amplify

import android.app.Activity
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.result.AuthSignInResult
import com.sylelor.team.di.auth.AuthCredentials
import com.sylelor.team.di.auth.amplify.result.CustomAuthSignInResult
import io.reactivex.Single

interface AmplifyAuthManager {
    fun signOut(awsUserId: String): Single<Boolean>
    fun initializeAmplify(appClientId: String? = null): Single<Unit>
    fun signInWithSRP(
        appClientId: String? = null,
        credentials: AuthCredentials,
        callingActivity: Activity? = null
    ): Single<CustomAuthSignInResult>
    fun signInWithoutSRP(email: String, password: String): Single<CustomAuthSignInResult>
    fun confirmSignIn(confirmationCode: String, userName: String): Single<CustomAuthSignInResult>
    fun loginWithCustomAuthProvider(authProvider: AuthProvider, callingActivity: Activity): Single<AuthSignInResult>
    fun clearCache()
}
