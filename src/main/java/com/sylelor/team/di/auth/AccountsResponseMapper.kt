/*
 * Turns the accounts response from a sign-in into the final sign-in result stream, branching on
 * account type. Master accounts first update the auth manager's business account list and current
 * account, then fetch the user. Other account types fetch user data and the user profile together
 * before mapping.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.cognitousermanager.model.AccountType
import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import com.sylelor.team.utils.extensions.unwrapResponses

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

internal class AccountsResponseMapper(
    private val authManagerImpl: AuthManagerImpl,
    private val signInResult: SylelorAuthSignInResult
) : (AccountsResponse) -> SingleSource<SylelorAuthSignInResult> {
    override fun invoke(accountsResult: AccountsResponse): SingleSource<SylelorAuthSignInResult> {
        return if (accountsResult.accountType == AccountType.MASTER) {
            // A null business account list is stored as an empty list, so this path never stores
            // null.
            authManagerImpl.businessAccounts = accountsResult.businessAccountsList ?: emptyList()
            // Both sign-in fields must be non-null here, or the double-bang throws before any
            // request starts.
            authManagerImpl.currentAccount = UserAccount.MasterAccount(
                signInResult.awsUserId!!,
                signInResult.username!!,
                accountsResult.accountId
            )

            // doFinally releases the user manager whether the fetch succeeds, fails or is
            // disposed.
            authManagerImpl.cognitoUserManager
                .fetchUser(signInResult.awsUserId)
                .flatMap(AccountsResponseSignInMapper(accountsResult, signInResult))
                .doFinally { authManagerImpl.cognitoUserManager.release() }
        } else {
            // zip emits only after both sources succeed, and an error from either fails the whole
            // result.
            Single.zip(
                authManagerImpl.fetchUserData(),
                authManagerImpl.userRepository.getUserProfile().unwrapResponses(),
                BiFunction(ZipToPairFunction.INSTANCE)
            )
                .map(SignInResultMapper(signInResult, authManagerImpl))
        }
    }
}
