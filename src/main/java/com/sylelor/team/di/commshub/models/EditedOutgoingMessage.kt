/*
 * Carries an edit to a thread message: its content and red-flag state.
 */
package com.sylelor.team.di.commshub.models

import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent

data class EditedOutgoingMessage(
    val threadId: Long,
    val content: CommsHubMessageContent?,
    val isRedFlagged: Boolean
)
