package com.sylelor.team.logbook.attachment

import androidx.annotation.StringRes
import com.sylelor.team.R

/**
 * Validation errors for logbook web links, each with its message string resource.
 */
enum class WebLinkValidationError(@StringRes val errorMessage: Int) {
    /**
     * Both required-field errors share one message resource.
     */
    REQUIRED_WEB_LINK_TITLE(R.string.required_field),
    REQUIRED_WEB_LINK_ADDRESS(R.string.required_field),
    DUPLICATE_WEB_LINK_TITLE(R.string.duplicate_web_link_title),
    DUPLICATE_WEB_LINK_ADDRESS(R.string.duplicate_web_link_address),
    INVALID_WEB_LINK_ADDRESS(R.string.invalid_web_link_address),
}
