/*
 * Progress snapshot of one upload: bytes sent so far, total length, caller's identifier.
 */
package com.sylelor.team.di.net.amazon

import java.io.File

data class FileUploadingEvent(
    val file: File,
    val progress: Long,
    val total: Long,
    val identifier: String
)
