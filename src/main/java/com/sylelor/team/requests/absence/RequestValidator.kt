/*
 * Checks only a note's length. A null note counts as empty, fewer than 3 characters gives
 * SHORT_REASON, 250 or more gives LONG_REASON and 3 to 249 gives VALID, so "ab" is SHORT_REASON.
 */
package com.sylelor.team.requests.absence

internal object RequestValidator {

    fun validate(note: String?): RequestValidationStatus {
        val input = note.orEmpty()
        return when {
            input.isEmpty() || input.length < 3 -> RequestValidationStatus.SHORT_REASON
            // A length of 250 or more gives LONG_REASON.
            input.isEmpty() || input.length >= 250 -> RequestValidationStatus.LONG_REASON
            else -> RequestValidationStatus.VALID
        }
    }
}
