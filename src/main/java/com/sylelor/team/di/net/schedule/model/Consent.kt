/*
 * Gson-mapped model of a consent that pairs a position with an assignee shift snapshot
 * (originalShift) and an updated assignee shift (updatedShift), plus premiums and raw start and
 * end time strings. It can be built from JSON or from a ConsentItem through from(). Derived
 * members read the shifts, premiums and strings on every access and cache nothing.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.requests.consents.ConsentItem
import com.sylelor.team.utils.extensions.parseDate2
import java.util.Date

data class Consent(
    @SerializedName("id")
    val id: Long,
    @SerializedName("brand_id")
    val brandId: Long,
    @SerializedName("status")
    val status: ConsentStatus,
    @SerializedName("final_status_date")
    val finalStatusDate: String?,
    @SerializedName("submission_time")
    val submissionTime: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("position")
    val position: Position,
    @SerializedName("assignee_shift_snapshot")
    val originalShift: AssigneeShiftSnapshot?,
    @SerializedName("assignee_shift")
    val updatedShift: ConsentAssigneeShift?,
    @SerializedName("premiums")
    val premiums: Premiums,
    @SerializedName("is_requested_by_assignee")
    val isRequestedByAssignee: Boolean,
    @SerializedName("start_time")
    val startTimeStr: String?,
    @SerializedName("end_time")
    val endTimeStr: String?,
    @SerializedName("actor_source")
    val actorSource: ConsentActorSource?,
) {
    companion object {

        /**
         * Always sets submissionTime to null and turns a null message into an empty string. The
         * other fields are copied from the item, and isRequestedByAssignee comes from calling the
         * item's method.
         */
        fun from(consentItem: ConsentItem): Consent {
            return Consent(
                id = consentItem.id,
                status = consentItem.status,
                finalStatusDate = consentItem.finalStatusDate,
                submissionTime = null,
                message = consentItem.message ?: "",
                position = consentItem.position,
                originalShift = consentItem.originalShift,
                updatedShift = consentItem.updatedShift,
                premiums = consentItem.premiums,
                isRequestedByAssignee = consentItem.isRequestedByAssignee(),
                startTimeStr = consentItem.updatedShiftStartTimeStr,
                endTimeStr = consentItem.updatedShiftEndTimeStr,
                actorSource = consentItem.actorSource,
                brandId = consentItem.brandId
            )
        }
    }

    fun isDeletedShift(): Boolean {
        // A null updatedShift gives false, not a null result.
        return updatedShift?.isDeleted() == true
    }

    // A shift without original start or end time was newly assigned
    fun isNewAssignedShift(): Boolean {
        // A null snapshot makes the first test true and short-circuits, so the second call runs
        // only once originalShift is smart-cast to non-null.
        return originalShift?.getStartTime() == null || originalShift.getEndTime() == null
    }

    /**
     * A null penalties list counts the same as an empty one.
     */
    val hasPenalties: Boolean
        get() = premiums.penalties?.isNotEmpty() == true

    val hasRtr: Boolean
        get() = premiums.rightToRest?.isNotEmpty() == true

    /**
     * The string is parsed again on every read, and a null string yields null.
     */
    val startTime: Date?
        get() = startTimeStr?.parseDate2("yyyy-MM-dd'T'HH:mm:ss");

    val endTime: Date?
        get() = endTimeStr?.parseDate2("yyyy-MM-dd'T'HH:mm:ss");
}
