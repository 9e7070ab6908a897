/*
 * Builds the master sign-in result once tokens are refreshed, setting masterLogin and copying the
 * multi-login flags from the accounts response.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import io.reactivex.Single

internal class SignInTokensToResult(
    private val accountsResponse: AccountsResponse,
    private val result: SylelorAuthSignInResult,
) : (AuthTokens) -> Single<SylelorAuthSignInResult> {

    override fun invoke(tokens: AuthTokens): Single<SylelorAuthSignInResult> {
        // A null or empty business account list gives false, and one or more gives true, so a list
        // of two sets multiLoginTeam true.
        val hasBusinessAccounts = !accountsResponse.businessAccountsList.isNullOrEmpty()
        val accountsResult = accountsResponse
        // hasEmployerAccounts feeds multiLoginSameTeam.
        val isSameTeam = accountsResult.hasEmployerAccounts
        val accountsResult1 = accountsResponse
        val hasMarketplaceAccount = accountsResult1.hasMarketplaceAccount
        return Single.just(
            result.copy(
                masterLogin = true,
                multiLoginTeam = hasBusinessAccounts,
                multiLoginMarketplace = hasMarketplaceAccount,
                multiLoginSameTeam = isSameTeam,
            ),
        )
    }
}
