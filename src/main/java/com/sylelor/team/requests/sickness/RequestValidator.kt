/*
 * Checks the length of a free-text sickness reason and returns a status carrying a key and a
 * message resource.
 */
package com.sylelor.team.requests.sickness

import androidx.annotation.StringRes
import com.sylelor.team.R

object RequestValidator {

    /**
     * Null or empty counts as short, and lengths 3 to 249 pass: "Flu" is VALID, "Ok" is
     * SHORT_REASON, and 250 characters is LONG_REASON.
     */
    fun validate(reason: String?): RequestValidationStatus =
        if (reason.isNullOrEmpty() || reason.length < 3) {
            RequestValidationStatus.SHORT_REASON
        } else if (reason.length >= 250) {
            RequestValidationStatus.LONG_REASON
        } else {
            RequestValidationStatus.VALID
        }

    @Suppress("unused")
    enum class RequestValidationStatus(val key: String, @StringRes val stringRes: Int) {
        VALID("Valid", R.string.status_okay),
        LONG_REASON("long_reason", R.string.long_reason_error),
        SHORT_REASON("short_reason", R.string.short_reason_error)
    }

}
