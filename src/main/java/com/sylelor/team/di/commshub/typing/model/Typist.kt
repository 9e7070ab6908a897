/*
 * Holds which recipient is typing in which thread, keyed by thread id.
 */
package com.sylelor.team.di.commshub.typing.model

import com.sylelor.team.di.commshub.recipients.Recipient

data class Typist(
    val recipient: Recipient,
    val threadId: Long
)
