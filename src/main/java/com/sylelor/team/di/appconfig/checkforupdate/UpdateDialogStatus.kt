/*
 * Update dialog states: no update, dismissed via Later, or shown with its forced flag.
 */
package com.sylelor.team.di.appconfig.checkforupdate

sealed interface UpdateDialogStatus {
    data object NoUpdate : UpdateDialogStatus

    data object DialogDismissed : UpdateDialogStatus

    data class DialogShown(
        private val isForceUpdate: Boolean,
    ) : UpdateDialogStatus
}
