/*
 * States of an attachment, and AttachmentInfo treats only ACTIVE as active.
 */
package com.sylelor.team.di.net.logbook.model.attachments

enum class AttachmentStatus {
    ACTIVE,
    FAILED,
    WAITING
}
