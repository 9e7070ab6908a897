/*
 * Holds one row of the login launcher list, built from a NetworkBusinessAccount by the companion
 * factory. The adapter compares rows by workspaceId for contents. It forwards cognitoExternalId on
 * click, so tapping a row whose external id is null does nothing.
 */
package com.sylelor.team.login.launcher.adapter

import com.sylelor.team.di.net.cognitousermanager.model.NetworkBusinessAccount
import com.sylelor.team.utils.extensions.toLongOrZero

data class LoginLauncherUIModel(
    val workspaceId: Long,
    val userName: String,
    val workspaceName: String,
    val workspaceLogo: String?,
    val cognitoExternalId: String?,
    val launchable: Boolean
){
    companion object{
        fun fromBusinessAccount(businessAccount: NetworkBusinessAccount):LoginLauncherUIModel{
            return LoginLauncherUIModel(
                workspaceId = businessAccount.workspace?.id.toLongOrZero(),
                userName = businessAccount.user.userName,
                workspaceName = businessAccount.workspace?.displayName ?: "",
                workspaceLogo = businessAccount.workspaceHref,
                cognitoExternalId = businessAccount.user.cognitoExternalId,
                launchable = businessAccount.hasUserReference()
            )
        }

    }
}
