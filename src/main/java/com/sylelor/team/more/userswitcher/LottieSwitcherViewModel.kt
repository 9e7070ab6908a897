/*
 * Builds the switch screen's state for one user id from the signed-in business account and its
 * workspace entry. Workspace data is preferred, and the stored business accounts list is the
 * fallback. Each successful load assigns a new value, which the activity treats as a request to
 * switch. When no business account matches the id, nothing is emitted.
 */
package com.sylelor.team.more.userswitcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LottieSwitcherViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val workspaceManager: WorkspaceManager
) : DisposableViewModel() {
    private val stateLiveData = MutableLiveData<LottieSwitcherState>()

    val state: LiveData<LottieSwitcherState>
        get() = stateLiveData

    fun loadSwitcherState(awsUserId: String) {
        // Without an account nothing is set, so no render or switch follows.
        val businessAccount = authManager.getBusinessAccountFor(awsUserId) ?: return

        // May be null when the workspace list has no entry for this user id.
        val workspaces =
            workspaceManager.workspaces.firstOrNull { it.awsUserId == awsUserId }?.workspace
        // Matched by the user's id rather than the id passed in, and used only as a fallback.
        val businessAccounts =
            authManager.getBusinessAccounts().firstOrNull { it.user.id == businessAccount.user.id }

        // For example, with no workspace entry and no workspace name on the fallback account, the
        // screen shows the user's name with an empty workspace name. The name format defaults to
        // first then last name.
        stateLiveData.value = LottieSwitcherState(
            awsUserId = businessAccount.awsUserId,
            workspaceName = workspaces?.displayName ?: businessAccounts?.workspace?.displayName ?: "",
            workspaceLogo = workspaces?.profileMediaHref ?: businessAccounts?.workspaceHref,
            fullName = businessAccount.member?.getFullName(workspaces?.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME) ?: businessAccount.user.fullName,
            userLogo = businessAccount.user.extractUserProfileImageUrl()
                ?: businessAccounts?.userMediaHref
        )
    }
}
