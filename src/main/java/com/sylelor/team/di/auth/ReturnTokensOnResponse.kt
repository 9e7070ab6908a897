/*
 * Ignores the revoke response and emits the tokens given at construction, keeping the chain's
 * token type.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.net.model.Response

internal class ReturnTokensOnResponse(
    private val tokens: AuthTokens,
) : (Response<*>) -> AuthTokens {
    override fun invoke(response: Response<*>): AuthTokens = tokens
}
