/*
 * Two sign-in inputs: an Amplify social auth provider, or an email and password pair.
 */
package com.sylelor.team.di.auth

import com.amplifyframework.auth.AuthProvider

sealed class AuthCredentials() {
    data class SocialProvider(val provider: AuthProvider) : AuthCredentials()
    data class EmailPassword(val email: String, val password: String) : AuthCredentials()
}
