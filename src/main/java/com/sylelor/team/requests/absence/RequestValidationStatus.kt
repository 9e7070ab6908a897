/*
 * Outcomes of checking a request's reason note. Each has a key and a string resource for the
 * message to show, and RequestValidator picks one of them.
 */
package com.sylelor.team.requests.absence

import androidx.annotation.StringRes
import com.sylelor.team.R

internal enum class RequestValidationStatus(val key: String, @StringRes val stringRes: Int) {
    VALID("Valid", R.string.valid),
    LONG_REASON("long_reason", R.string.error_long_reason_length),
    SHORT_REASON("short_reason", R.string.error_short_reason);
}
