/*
 * Contract with a single call that registers for in-app alerts.
 */
package com.sylelor.team.di.commshub.snackbar

interface CommsHubSnackBarManager {
    fun registerForInAppAlerts()
}
