/*
 * Kinds of requests, each carrying a display string resource and an icon. Types without an
 * explicit icon fall back to the default logo drawable. fromName maps a raw name back to a
 * constant.
 */
package com.sylelor.team.requests

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sylelor.team.R

enum class RequestType(@StringRes val nameRes: Int, @DrawableRes val iconRes: Int = R.drawable.ic_sylelor_logo) {

    CUSTOM(R.string.custom_leave),
    HOLIDAY(R.string.holiday),
    MATERNITY(R.string.maternity_leave),
    PATERNITY(R.string.paternity_leave),
    ADOPTION(R.string.paternity_leave),
    SHARED_PARENTAL(R.string.sharedparental_leave),
    BEREAVEMENT(R.string.bereavement),
    ABSENCE(R.string.absence_request, R.drawable.ic_absence_request),
    SICKNESS(R.string.sickness_report_plural, R.drawable.ic_sickness_report),
    TIME_OFF(R.string.time_off_request, R.drawable.ic_time_off_request),
    SHIFT_TRADE(R.string.shift_trade, R.drawable.ic_shift_trade),
    AVAILABILITY(R.string.availability, R.drawable.ic_sylelor_logo),
    SCHEDULED_EMPLOYEE_CONSENTS(R.string.scheduled_employee_consents, R.drawable.ic_scheduled_consents),
    UNSCHEDULED_EMPLOYEE_CONSENTS(R.string.unscheduled_employee_consents, R.drawable.ic_unscheduled_consents),
    CUSTOM_PTO(R.string.custom_pto, R.drawable.ic_custom_pto);

    companion object {

        /**
         * Scans the constants in order with a case-sensitive match. Unlike valueOf it returns null
         * instead of throwing, so "HOLIDAY" gives HOLIDAY but "holiday" gives null.
         */
        fun fromName(name: String): RequestType? {
            RequestType.values().forEach { requestType ->
                if (requestType.name == name) {
                    return requestType
                }
            }
            return null
        }
    }
}
