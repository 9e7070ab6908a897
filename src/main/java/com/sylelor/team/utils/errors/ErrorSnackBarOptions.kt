/*
 * Holds per-error snackbar settings: message string resource, duration, action type and display
 * flags.
 */
package com.sylelor.team.utils.errors

data class ErrorSnackBarOptions (
        var message : Int = 0,
        var duration : Int = 0,
        var actionType : Int = -1,
        var dismissible : Boolean = false,
        var retryEnabled : Boolean = false,
        var isTranslucentStatusBar : Boolean = false,
)
