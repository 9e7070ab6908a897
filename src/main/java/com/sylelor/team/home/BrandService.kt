/*
 * Lists the services a brand can have as an enum. Gson reads each constant from the JSON string in
 * its SerializedName, so the wire values stay fixed even if a Kotlin name changes.
 */
package com.sylelor.team.home

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets any constant be passed through Intent extras or Bundles between screens.
 */
@Parcelize
enum class BrandService : Parcelable {
    @SerializedName("LOGBOOK")
    LOGBOOK,

    @SerializedName("SYLELOR_CLOCK")
    SYLELOR_CLOCK,

    @SerializedName("TEAM_QUESTIONING")
    TEAM_QUESTIONING,

    @SerializedName("JOB_TITLE_SKILL_LEVEL")
    JOB_TITLE_SKILL_LEVEL,

    @SerializedName("VOLUNTARY_STANDBY_LIST")
    VOLUNTARY_STANDBY_LIST,

    @SerializedName("ENTERPRISE_COMMUNICATION")
    ENTERPRISE_COMMUNICATION,

    @SerializedName("REWARDS_AND_RECOGNITION")
    REWARDS_AND_RECOGNITION,

    @SerializedName("NEWS_FEED")
    NEWS_FEED,

    @SerializedName("EMPLOYEE_BENEFITS")
    EMPLOYEE_BENEFITS,

    /**
     * The JSON value HR_ACTIONS maps to HUMAN_RESOURCE_ACTIONS. This is the only constant whose
     * serialized name differs from its Kotlin name, so it must be matched by the string in the
     * annotation, not the constant name.
     */
    @SerializedName("HR_ACTIONS")
    HUMAN_RESOURCE_ACTIONS,

    @SerializedName("GFE_INCIDENTS_TRACKING")
    GFE_INCIDENTS_TRACKING,

    @SerializedName("PERFORMANCE_REVIEW")
    PERFORMANCE_REVIEW,

    @SerializedName("SYLELOR_ENGAGE")
    SYLELOR_ENGAGE,

    @SerializedName("TEAM_SCHEDULING")
    TEAM_SCHEDULING,

    @SerializedName("EARNED_WAGE_ACCESS")
    EARNED_WAGE_ACCESS,

    @SerializedName("EMPLOYEE_COMPLIANCE_ATTESTATION")
    EMPLOYEE_COMPLIANCE_ATTESTATION,

    @SerializedName("FAIR_SCHEDULING")
    FAIR_SCHEDULING,

    @SerializedName("UPSKILL")
    UPSKILL,

    @SerializedName("CORE_HR_UPDATES_INTEGRATION")
    CORE_HR_UPDATES_INTEGRATION,

    @SerializedName("SYLELOR_AI_SUPPORT")
    SYLELOR_AI_SUPPORT

}
