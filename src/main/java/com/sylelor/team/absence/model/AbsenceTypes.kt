/*
 * Lists absence categories that Gson reads and writes by their uppercase JSON names, each carrying
 * string resource ids for up to three date-selection hints. Most entries keep all defaults;
 * ADOPTION, SHARED_PARENTAL_ADOPTION and PATERNITY_ADOPTION share an adoption hint, and
 * BEREAVEMENT has its own hint.
 */
package com.sylelor.team.absence.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

/**
 * No entry supplies secondDateHint, so it is null for every constant, while dateHint and
 * thirdDateHint fall back to the generic hint.
 */
enum class AbsenceTypes(
    @StringRes val dateHint: Int = R.string.date_select_hint,
    @StringRes val secondDateHint: Int? = null,
    @StringRes val thirdDateHint: Int = R.string.date_select_hint
) {
    /**
     * Explicit serialized names pin the JSON values, so renaming a constant does not change the
     * wire format.
     */
    @SerializedName("CUSTOM")
    CUSTOM,
    @SerializedName("CUSTOM_PTO")
    CUSTOM_PTO,
    @SerializedName("SICKNESS")
    SICKNESS,
    @SerializedName("HOLIDAY")
    HOLIDAY,
    @SerializedName("TIME_OFF")
    TIME_OFF,
    @SerializedName("MATERNITY")
    MATERNITY,
    @SerializedName("PATERNITY")
    PATERNITY,
    @SerializedName("ADOPTION")
    ADOPTION(R.string.date_select_hint_adoption),
    @SerializedName("SHARED_PARENTAL")
    SHARED_PARENTAL,
    @SerializedName("BEREAVEMENT")
    BEREAVEMENT(R.string.date_select_hint_bereavement),
    @SerializedName("UNAUTHORIZED")
    UNAUTHORIZED,
    @SerializedName("SHARED_PARENTAL_ADOPTION")
    SHARED_PARENTAL_ADOPTION(R.string.date_select_hint_adoption),
    @SerializedName("PATERNITY_ADOPTION")
    PATERNITY_ADOPTION(R.string.date_select_hint_adoption),
    @SerializedName("NEONATAL")
    NEONATAL,
}
