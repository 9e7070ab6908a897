package com.sylelor.team.requests.consents.workspace.filter

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.schedule.workspace.filter.AbstractLocationsFilter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so the chosen locations stay the same across the consents screens until auth changes.
 */
@Singleton
class ScheduledConsentsLocationsFilter @Inject constructor(authManager: AuthManager) : AbstractLocationsFilter(authManager)
