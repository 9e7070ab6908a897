/*
 * Marker interface for dashboard preferences, declaring no members.
 */
package com.sylelor.team.di.dashboard.preferences

interface DashboardPreferences
