/*
 * Error lookup kinds; Gson maps JSON strings matching these exact names.
 */
package com.sylelor.team.di.net.lpmaggregator.model

enum class ErrorsLookupType {
    MISSED_SHIFT,
    FAIR_WORK_WEEK_PENALTY
}
