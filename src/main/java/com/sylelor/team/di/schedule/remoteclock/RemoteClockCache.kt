/*
 * Keeps in-memory copies of remote-clock brand settings and available-clock responses, keyed by
 * workspace id. The get methods return null on a miss, and each put replaces any earlier value for
 * that workspace. The instance registers with AuthManager when it is built. Both maps are emptied
 * on sign-out or when a business-account sign-in reports a changed user.
 */
package com.sylelor.team.di.schedule.remoteclock

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandsSettings
import javax.inject.Inject

class RemoteClockCache @Inject constructor(
    authManager: AuthManager
) : AuthStatusListener {

    // Cache is discarded and reset when user Auth Status changes
    private val brandsSettingsByWorkspace = mutableMapOf<Long, BrandsSettings>()
    private val availableClocksByWorkspace = mutableMapOf<Long, AvailableRemoteClocksResponse>()

    init {
        authManager.addAuthStatusListener(this)
    }

    private fun clearAll() {
        brandsSettingsByWorkspace.clear()
        availableClocksByWorkspace.clear()
    }

    fun getAvailableRemoteClocks(workspaceId: Long) = availableClocksByWorkspace[workspaceId]

    fun getBrandsSettings(workspaceId: Long) = brandsSettingsByWorkspace[workspaceId]

    fun putAvailableRemoteClocks(
        workspaceId: Long,
        availableRemoteClocks: AvailableRemoteClocksResponse
    ) {
        availableClocksByWorkspace[workspaceId] = availableRemoteClocks
    }

    fun putBrandsSettings(workspaceId: Long, brandsSettings: BrandsSettings) {
        brandsSettingsByWorkspace[workspaceId] = brandsSettings
    }

    // AuthStatusListener

    override fun onAuthStatusChanged(status: AuthStatus) {
        // A business-account sign-in by the same user keeps the cached data, and any status other
        // than these two cases leaves the cache untouched.
        val shouldResetCache = status is AuthStatus.UnAuthorized ||
                (status is AuthStatus.BusinessAccountAuthorized && status.isUserChanged)

        if (shouldResetCache) {
            clearAll()
        }
    }
}
