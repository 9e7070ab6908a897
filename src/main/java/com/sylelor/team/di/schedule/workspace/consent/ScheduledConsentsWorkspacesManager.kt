/*
 * Gives the shared workspace logic its own singleton type, so this instance keeps caches, a
 * selection subject and listener registrations separate from the other subclass.
 */
package com.sylelor.team.di.schedule.workspace.consent

import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.team.TeamApisExecutor
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class ScheduledConsentsWorkspacesManager @Inject constructor(
    teamApisExecutor: TeamApisExecutor,
    brandsManager: BrandsManager,
    authHandler: AuthHandler
) : ConsentsWorkspacesManagerImpl(teamApisExecutor, brandsManager, authHandler) {
}
