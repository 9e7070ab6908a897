/*
 * Pairs an access token and a refresh token, either of which may be null.
 */
package com.sylelor.team.di.auth.amplify

data class AuthTokens(val accessToken: AuthToken?, val refreshToken: AuthToken?)
