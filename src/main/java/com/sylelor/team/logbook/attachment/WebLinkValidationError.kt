package com.sylelor.team.logbook.attachment

import androidx.annotation.StringRes

/**
 * Validation errors for logbook web links, each with its message string resource.
 */
enum class WebLinkValidationError(@StringRes val errorMessage: Int) {
    /**
     * Both required-field errors share one message resource.
     */
    REQUIRED_WEB_LINK_TITLE(2132019687),
    REQUIRED_WEB_LINK_ADDRESS(2132019687),
    DUPLICATE_WEB_LINK_TITLE(2132017780),
    DUPLICATE_WEB_LINK_ADDRESS(2132017779),
    INVALID_WEB_LINK_ADDRESS(2132020259),
}
