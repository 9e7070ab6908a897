/*
 * Lists whether attachments are required, optional or not allowed, with a string resource label
 * for each.
 */
package com.sylelor.team.di.net.logbook.model.attachments

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class AttachmentMode(@StringRes val stringResource: Int) {
    REQUIRED(R.string.att_required),
    OPTIONAL(R.string.att_optional),
    NOT_ALLOWED(R.string.att_optional)
}
