/*
 * Enumerates the stages of an attachment transfer, and is parcelable so it can travel between
 * components.
 */
package com.sylelor.team.commshub.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AttachmentTransferState : Parcelable {
    DONE,
    FAILED,
    PENDING,
    UPLOADING,
    DOWNLOADING
}
