/*
 * Gives the schedule workspace one Hilt-scoped locations filter, with no behavior beyond its base
 * class.
 */
package com.sylelor.team.schedule.workspace.filter

import com.sylelor.team.di.auth.AuthManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduleWorkspaceLocationsFilter @Inject constructor(authManager: AuthManager) : AbstractLocationsFilter(authManager)
