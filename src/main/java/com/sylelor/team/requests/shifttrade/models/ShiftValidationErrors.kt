package com.sylelor.team.requests.shifttrade.models

/**
 * Seven plain validation outcome constants with no attached data, one of them VALID.
 */
enum class ShiftValidationErrors {
    PORTION_LENGTH_SHOULD_BE_GREATER,
    REMAINING_SHIFT_LENGTH_SHOULD_BE_GRATER,
    SHIFT_SUBMISSION_THRESHOLD,
    PARTIAL_SHIFT_SUBMISSION_THRESHOLD,
    SHIFT_SUBMISSION_THRESHOLD_OFF,
    SHIFT_INAPPLICABLE_FOR_PARTIAL_SHIFT_TRADE,
    VALID,
}
