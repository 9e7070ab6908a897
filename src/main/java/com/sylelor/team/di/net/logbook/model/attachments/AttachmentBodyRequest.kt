/*
 * Carries a list of attachment paths as one request body.
 */
package com.sylelor.team.di.net.logbook.model.attachments

data class AttachmentBodyRequest(
    val attachments: List<AttachmentPath>
)
