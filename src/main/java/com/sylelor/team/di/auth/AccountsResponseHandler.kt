package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.cognitousermanager.model.AccountType
import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import io.reactivex.Single

// Handles AccountsResponse based on account type.
internal class AccountsResponseHandler(
    private val impl: AuthManagerImpl,
    private val result: SylelorAuthSignInResult,
) : (AccountsResponse) -> Single<SylelorAuthSignInResult> {

    override fun invoke(accountsResult: AccountsResponse): Single<SylelorAuthSignInResult> {
        // Checked in order: MASTER first, then non-launchable MASTER_BUSINESS, and every other
        // case goes to MFA status.
        return if (accountsResult.accountType == AccountType.MASTER) {
            // A null list is stored as empty so the store never receives null.
            impl.storeBusinessAccounts(accountsResult.businessAccountsList ?: emptyList())
            // The awsUserId assertion throws if null, after business accounts are already stored.
            impl.storeMasterAccount(
                UserAccount.MasterAccount(
                    awsUserId = result.awsUserId!!,
                    userName = result.userName.orEmpty(),
                    masterLoginIdentifier = accountsResult.masterLoginIdentifier,
                ),
            )
            // doOnError clears the account store if the refresh fails, so a failed sign-in leaves
            // no stored accounts.
            impl.accountStore.refreshTokens(result.awsUserId)
                .flatMap(SignInTokensToResult(accountsResult, result))
                .doOnError { clearSessionAfterMaster(impl) }
        } else if (accountsResult.accountType == AccountType.MASTER_BUSINESS && !accountsResult.launchable) {
            // A launchable MASTER_BUSINESS account falls through to the MFA branch instead.
            Single.just(
                result.copy(
                    mbSetupPending = true,
                ),
            )
        } else {
            impl.fetchUserMfaStatus().flatMap(MfaStatusHandler(impl, result))
        }
    }

    private companion object {
        // Called from doOnError when the master account flow fails.
        fun clearSessionAfterMaster(impl: AuthManagerImpl) {
            impl.accountStore.clear()
        }
    }
}
