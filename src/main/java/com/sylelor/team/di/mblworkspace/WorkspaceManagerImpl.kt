/*
 * Keeps an in-memory set of per-user workspaces, mirrored to WorkspaceCache, and republishes the
 * current workspace as authorization changes. It registers with AuthManager on construction. A
 * changed business-account login stores that account's workspace and publishes the current one. An
 * unauthorized status drops one user's entry, or everything when there is no user id, and then
 * publishes empty. The current workspace is found by matching AuthManager's business-account
 * awsUserId against the set.
 */
package com.sylelor.team.di.mblworkspace

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.mblworkspace.preferences.WorkspaceCache
import com.sylelor.team.di.net.corereader.model.Workspace
import io.reactivex.subjects.BehaviorSubject
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import javax.inject.Inject

class WorkspaceManagerImpl @Inject constructor(
    private val workspaceCache: WorkspaceCache,
    private val authManager: AuthManager
) : WorkspaceManager,
    AuthStatusListener {

    /**
     * Starts with an empty Optional, so new subscribers always get a value before any login.
     */
    override val workspaceSubject: BehaviorSubject<Optional<Workspace>> =
        BehaviorSubject.createDefault<Optional<Workspace>>(Optional.empty())

    /**
     * Loaded before init runs, so the set already exists when this object registers as a listener.
     */
    private val userWorkspaces = workspaceCache.getWorkspaces().toMutableSet()

    init {
        authManager.addAuthStatusListener(this)
    }

    private fun publishWorkspace(newWorkSpace: Workspace?) {
        val workspace = workspaceSubject.value?.getOrNull()
        // The same id, including both being null, means no emission, so a changed workspace whose
        // id is unchanged is not republished.
        if (workspace?.id == newWorkSpace?.id) {
            return
        }
        workspaceSubject.onNext(Optional.ofNullable(newWorkSpace))
    }

    override val currentWorkspace: Workspace?
        get() = authManager.getBusinessAccount()?.awsUserId?.let {
            findWorkspace(it)
        }

    override val workspaces: Set<UserWorkspace>
        get() {
            // An empty set triggers a reload from the cache on read.
            if (userWorkspaces.isEmpty()) {
                userWorkspaces.addAll(workspaceCache.getWorkspaces())
            }

            return userWorkspaces
        }

    fun findWorkspace(awsUserId: String): Workspace? {
        return userWorkspaces.firstOrNull { it.awsUserId == awsUserId }?.workspace
    }

    override fun onAuthStatusChanged(status: AuthStatus) {
        when (status) {
            is AuthStatus.BusinessAccountAuthorized -> {
                if (status.isUserChanged) {
                    val businessAccount = status.businessAccount
                    addWorkspace(businessAccount.awsUserId, businessAccount.workspace)
                    publishWorkspace(currentWorkspace)
                }
            }
            is AuthStatus.UnAuthorized -> {
                val userId = status.unAuthorizedUserId
                // Without a user id the whole cache and the in-memory set are cleared; the
                // published value is reset to empty.
                if (userId != null) {
                    removeWorkspace(userId)
                } else {
                    userWorkspaces.clear()
                    workspaceCache.clearAll()
                }
                publishWorkspace(null)
            }
            else -> Unit
        }
    }

    fun removeWorkspace(awsUserId: String) {
        userWorkspaces.removeIf { it.awsUserId == awsUserId }
        workspaceCache.removeWorkspace(awsUserId)
    }

    fun addWorkspace(awsUserId: String, workspace: Workspace) {
        // An existing entry for the user is never replaced, and workspaces with a missing id are
        // never stored.
        if (findWorkspace(awsUserId) == null && workspace.isIdMissing.not()) {
            val userWorkspace = UserWorkspace(awsUserId, workspace)
            userWorkspaces.add(userWorkspace)
            workspaceCache.addWorkspace(userWorkspace)
        }
    }
}
