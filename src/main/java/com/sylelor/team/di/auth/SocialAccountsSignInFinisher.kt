/*
 * Completes a social sign-in as a master user. Once tokens arrive, it copies the sign-in result
 * with account flags drawn from the accounts response and emits it as an already-finished Single.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import io.reactivex.Single
import io.reactivex.SingleSource

internal class SocialAccountsSignInFinisher(
    private val accountsResponse: AccountsResponse,
    private val result: SylelorAuthSignInResult
) : (AuthTokens) -> SingleSource<out SylelorAuthSignInResult> {

    override fun invoke(authTokens: AuthTokens): SingleSource<out SylelorAuthSignInResult> {
        // A null businessAccountsList counts as empty and gives false instead of throwing; a list
        // with two accounts gives true.
        val hasBusinessAccounts: Boolean = accountsResponse.businessAccountsList.orEmpty().isNotEmpty()
        val hasEmployerAccounts: Boolean = accountsResponse.hasEmployerAccounts
        val hasMarketplaceAccount: Boolean = accountsResponse.hasMarketplaceAccount
        // copy keeps every other field of result, while isMasterUser is set to true whatever value
        // came in.
        return Single.just(
            result.copy(
                isMasterUser = true,
                hasBusinessAccounts = hasBusinessAccounts,
                hasMarketplaceAccount = hasMarketplaceAccount,
                hasEmployerAccount = hasEmployerAccounts
            )
        )
    }
}
