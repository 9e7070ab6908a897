/*
 * Tags a federated-login response with the sign-in result it belongs to, so both travel downstream
 * as one Pair, with the result first.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.model.Response

internal class PairWithFederatedResponse(
    private val result: SylelorAuthSignInResult
) : (Response<*>) -> Pair<SylelorAuthSignInResult, Response<*>> {

    override fun invoke(federatedResponse: Response<*>): Pair<SylelorAuthSignInResult, Response<*>> {
        return result to federatedResponse
    }
}
