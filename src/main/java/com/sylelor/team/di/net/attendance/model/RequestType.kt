/*
 * Kinds of request; with no @SerializedName, Gson reads and writes each constant by its exact
 * name.
 */
package com.sylelor.team.di.net.attendance.model

enum class RequestType {
    CUSTOM,
    CUSTOM_PTO,
    HOLIDAY,
    MATERNITY,
    PATERNITY,
    ADOPTION,
    SHARED_PARENTAL,
    BEREAVEMENT,
    ABSENCE,
    SICKNESS,
    TIME_OFF,
    SHIFT_TRADE,
    AVAILABILITY,
    SCHEDULE_CONSENTS;
}
