/*
 * Singleton workspace filter for unscheduled consents that passes the injected AuthHandler to
 * AbstractWorkspaceFilter and adds nothing of its own.
 */
package com.sylelor.team.requests.consents.workspace.filter

import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.schedule.workspace.filter.AbstractWorkspaceFilter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnScheduledConsentsWorkspacesFilter @Inject constructor(
    authHandler: AuthHandler
) : AbstractWorkspaceFilter(authHandler)
