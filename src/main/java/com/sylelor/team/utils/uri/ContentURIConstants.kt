package com.sylelor.team.utils.uri

import androidx.annotation.Keep

/**
 * Kept so these constant names survive code shrinking.
 */
@Keep
object ContentURIConstants {
    /**
     * The folder name for files copied to internal storage.
     */
    const val copyFileFolder = "copyFileToInternalStorage"

    /**
     * The MAx Buffer size for file writing.
     */
    const val MAX_BUFFER_SIZE = 1 * 1024 * 1024

    /**
     * The Buffer size for file writing.
     */
    const val BUFFER_SIZE = 1024
}
