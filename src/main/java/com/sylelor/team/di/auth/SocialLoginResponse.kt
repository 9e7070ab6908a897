/*
 * Pairs the raw federated response of a social login with the sign-in result it led to, so both
 * travel together.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.core.model.FederatedResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError

data class SocialLoginResponse(
    val federatedResponse: Response<FederatedResponse>,
    val authSignInResult: SylelorAuthSignInResult
)
