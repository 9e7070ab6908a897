/*
 * Fetches a Cognito session through Rx and exposes its cached or refreshed tokens.
 */
package com.sylelor.team.di.auth.amplify

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import io.reactivex.Single

interface TokenProvider {

    fun fetchSession(): Single<AWSCognitoAuthSession>

    fun refreshTokens(): Single<AuthTokens?>

    fun getTokens(): AuthTokens?

}
