/*
 * Function object that keeps a federated response and, when called with the final sign-in result,
 * wraps both into a SocialLoginResponse.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.core.model.FederatedResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError

internal class SocialLoginResponseMapper(
    private val federatedResponse: Response<FederatedResponse>
) : (SylelorAuthSignInResult) -> SocialLoginResponse {
    /**
     * The same captured response goes into each result this mapper builds.
     */
    override fun invoke(finalAuthSignInResult: SylelorAuthSignInResult): SocialLoginResponse {
        return SocialLoginResponse(
            federatedResponse,
            finalAuthSignInResult
        )
    }
}
