/*
 * Turns one ValidationError from the attendance API into a displayable message, and keeps the
 * error type and the period of the first pay sheet. create picks a string resource by error type.
 * For a requests-limit error the wording depends on the absence type, and for an overlapping
 * request it shows the dates of the first conflicting request. For closed pay periods, create
 * hands off to buildPaySheetMessage, which checks the request's start and end dates against every
 * returned pay sheet.
 */
package com.sylelor.team.requests.model

import android.content.Context
import com.sylelor.team.R
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.net.attendance.model.ValidationError
import com.sylelor.team.di.net.attendance.model.ValidationErrorType
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.formatDate5
import java.util.Date

/**
 * The message is a var, so callers can rewrite it after creation; paySheetPeriod is null when the
 * error carries no pay sheets.
 */
data class ValidationErrorItem(
    var validationErrorMessage: String,
    val paySheetPeriod: Pair<Date, Date>?,
    val errorType: ValidationErrorType
) {
    companion object {
        fun create(
            context: Context,
            error: ValidationError,
            startDate: Date?,
            endDate: Date?,
            requestType: AbsenceTypes
        ): ValidationErrorItem {
            // Stays empty for error types with no branch below, and for limit errors on absence
            // types other than HOLIDAY and TIME_OFF.
            var validationErrorMessage = ""

            when (error.errorType) {
                ValidationErrorType.CANNOT_EXCEED_FULL_YEAR_ENTITLEMENT -> validationErrorMessage =
                    context.getString(R.string.validations_full_year_entitlement)
                ValidationErrorType.EXCEEDING_REQUESTS_LIMIT -> when (requestType) {
                    AbsenceTypes.HOLIDAY -> validationErrorMessage = context.getString(R.string.validations_exceeding_holidays_count) + "\n"
                    AbsenceTypes.TIME_OFF -> validationErrorMessage = context.getString(R.string.validations_exceeding_time_off_count) + "\n"
                    else -> {}
                }
                ValidationErrorType.OVERLAPPING_REQUEST -> {
                    // Only the first listed request is shown; its yyyy-MM-dd date is parsed and
                    // reformatted through formatDate5 before it goes into the message.
                    val sDate = error.requests?.get(0)?.startDate?.let { DatesUtil.parseDate(it, "yyyy-MM-dd").formatDate5("yyyy-MM-dd") }
                    val eDate = error.requests?.get(0)?.endDate?.let { DatesUtil.parseDate(it, "yyyy-MM-dd").formatDate5("yyyy-MM-dd") }
                    validationErrorMessage = context.getString(R.string.validations_overlapping_request, sDate, eDate) + "\n"
                }
                ValidationErrorType.REQUEST_SPANS_MULTIPLE_HOLIDAY_PLANS -> validationErrorMessage =
                    context.getString(R.string.validations_request_spans_multiple_holiday_plans)
                ValidationErrorType.PDS_CLOSED -> validationErrorMessage = buildPaySheetMessage(error, startDate, endDate, context)
                // If the user's holiday plan or its start date is missing, an empty string fills
                // the placeholder.
                ValidationErrorType.REQUEST_IS_OUTSIDE_USER_HOLIDAY_PLAN -> validationErrorMessage = context.getString(R.string.validations_outside_holiday_plan, error.userHolidayPlan?.startDate ?: "")
                else -> {}
            }
            // The pay sheet period is derived from the error independently of the type branch
            // above.
            return ValidationErrorItem(validationErrorMessage, getPaySheetPeriod(error), error.errorType)
        }

        /**
         * Precondition: startDate and endDate must be non-null whenever pay sheets are present,
         * because both are force-unwrapped. The bounds are inclusive, so a start date equal to a
         * sheet's end date counts as inside. The result holds the start line, the end line, both,
         * or nothing.
         */
        private fun buildPaySheetMessage(error: ValidationError, startDate: Date?, endDate: Date?, context: Context): String {
            var errorMsg = ""
            // A date that falls inside one of the returned pay periods is reported once
            if (error.paySheets != null && error.paySheets!!.isNotEmpty()) {
                // any stops at the first pay sheet whose range contains the start date.
                val startDateInPeriod = error.paySheets!!.any {
                    val sd = DatesUtil.parseDate(it.startDate, "yyyy-MM-dd")
                    val ed = DatesUtil.parseDate(it.endDate, "yyyy-MM-dd")
                    !(startDate!! < sd || startDate > ed)
                }
                if (startDateInPeriod) {
                    // Each line is the field label, the closed-period text and a trailing newline,
                    // so the two lines stack when both dates fall in closed periods.
                    val startDateError = String.format("%s %s \n", context.getString(R.string.Start_Date), context.getString(R.string.validations_pds_closed))
                    errorMsg += startDateError
                }
            }

            if (error.paySheets != null && error.paySheets!!.isNotEmpty()) {
                val endDateInPeriod = error.paySheets!!.any {
                    val sd = DatesUtil.parseDate(it.startDate, "yyyy-MM-dd")
                    val ed = DatesUtil.parseDate(it.endDate, "yyyy-MM-dd")
                    !(endDate!! < sd || endDate > ed)
                }
                if (endDateInPeriod) {
                    val endDateError = String.format("%s %s \n", context.getString(R.string.End_Date), context.getString(R.string.validations_pds_closed))
                    errorMsg += endDateError
                }
            }

            return errorMsg
        }

        /**
         * Only the first pay sheet's dates are kept, even when several are returned.
         */
        private fun getPaySheetPeriod(error: ValidationError): Pair<Date, Date>? {
            return if (error.paySheets != null && error.paySheets!!.isNotEmpty())
                Pair(
                    DatesUtil.parseDate(error.paySheets!![0].startDate, "yyyy-MM-dd"),
                    DatesUtil.parseDate(error.paySheets!![0].endDate, "yyyy-MM-dd")
                )
            else null
        }
    }
}
