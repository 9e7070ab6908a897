/*
 * Lists attachment check outcomes: VALID plus four rejection reasons. Each outcome carries the
 * string resource ID for its message.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest.attachment

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class AttachmentValidationStatus(@StringRes val validationMessage: Int) {
    VALID(R.string.valid),
    MISSING_URI_OR_FILE_PATH(R.string.missing_uri_or_file_path),
    LARGE_ATTACHMENT(R.string.attachment_size_too_big),
    MAX_ATTACHMENT_COUNT(R.string.maximum_attachments_reached),
    INVALID_ATTACHMENT_FORMAT(R.string.invalid_attachment_format),
}
