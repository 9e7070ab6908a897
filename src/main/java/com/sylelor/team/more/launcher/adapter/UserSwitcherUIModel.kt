/*
 * Turns a network business account, plus its matching local logged-in account if there is one,
 * into the flat values a switcher row displays and checks on tap.
 */
package com.sylelor.team.more.launcher.adapter

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.net.cognitousermanager.model.NetworkBusinessAccount
import com.sylelor.team.utils.extensions.toLongOrZero

data class UserSwitcherUIModel(
    val workspaceId: Long,
    val userName: String,
    val workspaceName: String,
    val workspaceLogo: String?,
    val isLoggedIn: Boolean,
    val isActive: Boolean,
    val awsUserId: String?,
    val cognitoExternalId: String?,
    val launchable: Boolean
) {
    companion object {
        fun fromBusinessAccount(
            businessAccount: NetworkBusinessAccount,
            loggedInAccount: UserAccount.BusinessAccount?
        ): UserSwitcherUIModel {
            return UserSwitcherUIModel(
                workspaceId = businessAccount.workspace?.id.toLongOrZero(),
                userName = businessAccount.user.userName,
                workspaceName = businessAccount.workspace?.displayName.orEmpty(),
                workspaceLogo = businessAccount.workspaceHref,
                isLoggedIn = loggedInAccount != null,
                isActive = loggedInAccount?.isActive ?: false,
                awsUserId = loggedInAccount?.awsUserId,
                cognitoExternalId = businessAccount.user.cognitoExternalId,
                launchable = businessAccount.hasUserReference()
            )
        }
    }
}
