/*
 * Holds one document's details decoded from JSON, where each @SerializedName ties a property to
 * its snake_case JSON key, and makes the whole object Parcelable so it can travel between Android
 * components in a Bundle or Intent.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.core.model.DocumentCode
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GFEDetails(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("brand_id")
    val brandId: Long,
    @SerializedName("document_id")
    val documentId: Long,
    @SerializedName("effective_start_date")
    val effectiveStartDate: String?,
    @SerializedName("effective_end_date")
    val effectiveEndDate: String?,
    @SerializedName("candidate_stand_by_list")
    val candidateStandByList: Boolean? = false,
    @SerializedName("employer_full_name")
    val employerFullName: String?,
    @SerializedName("state")
    val state: State,
    @SerializedName("is_on_call_shifts")
    val isOnCallShifts: Boolean,
    @SerializedName("has_significant_change")
    val hasSignificantChange: Boolean,
    @SerializedName("stand_by_list_enabled")
    val stanByListEnabled: Boolean,
    @SerializedName("standby_list_explanation")
    val standbyListExplanation: String?,
    @SerializedName("seasonal_employee")
    val seasonalEmployee: Boolean,
    @SerializedName("intervals")
    val intervals: List<Interval>?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("document_lookup_code")
    val documentLookupCode: DocumentCode,
    @SerializedName("weekly_hours")
    val weeklyHours: Double?,
    @SerializedName("exceptions")
    val exception: GFEExceptions?,
    @SerializedName("permanent_shifts")
    val permanentShifts: List<PermanentShift>,
    @SerializedName("overridden_date")
    val overriddenDate: String?,
    @SerializedName("is_overridden")
    val isOverridden: Boolean
) : Parcelable
