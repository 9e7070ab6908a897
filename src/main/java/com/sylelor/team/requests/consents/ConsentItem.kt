/*
 * Turns a network Consent into a display model. toConsentItem copies the consent's fields, adds
 * the brand name and the caller's scheduled flag, and works out the pending status from the
 * consent status. The accessors parse the stored timestamp strings with DATE_FORMAT and reformat
 * them for display, returning an empty string when the source value is null. The private flags are
 * fixed once, when the item is built.
 */
package com.sylelor.team.requests.consents

import com.sylelor.team.di.net.schedule.model.AssigneeShiftSnapshot
import com.sylelor.team.di.net.schedule.model.Consent
import com.sylelor.team.di.net.schedule.model.ConsentActorSource
import com.sylelor.team.di.net.schedule.model.ConsentAssigneeShift
import com.sylelor.team.di.net.schedule.model.ConsentStatus
import com.sylelor.team.di.net.schedule.model.Position
import com.sylelor.team.di.net.schedule.model.Premiums
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.formatDate5
import com.sylelor.team.utils.extensions.parseDate2

data class ConsentItem(
    val id: Long,
    val brandId: Long,
    val brandName: String,
    val status: ConsentStatus,
    val message: String?,
    val shiftPositionName: String,
    private val shiftScheduledDate: String?,
    val premiums: Premiums,
    val position: Position,
    val finalStatusDate: String?,
    val originalShift: AssigneeShiftSnapshot?,
    val updatedShift: ConsentAssigneeShift?,
    private val isPendingEmployeeConsent: Boolean,
    val updatedShiftStartTimeStr: String?,
    val updatedShiftEndTimeStr: String?,
    private val isRequestedByAssignee: Boolean,
    private val isScheduledConsent: Boolean,
    val actorSource: ConsentActorSource?
) {
    /**
     * Recomputed on each read: the final status timestamp is rendered as weekday, date and 12-hour
     * time, or as an empty string when there is no final status date.
     */
    val formattedFinalStatusDate: String
        get() = finalStatusDate?.let {
            val date = parseDate2(finalStatusDate, DATE_FORMAT)
            DatesUtil.formatDate(date, "EEE, MMM dd, yyyy, hh:mm a")
        }.orEmpty()

    /**
     * Under the pattern hh:mm a, a stored time of T14:30:00 reads as 02:30 PM, and a null end time
     * yields an empty string.
     */
    fun getFormattedUpdatedEndTime(): String = updatedShiftEndTimeStr?.let {
        DatesUtil.formatDate(parseDate2(it, DATE_FORMAT), "hh:mm a")
    }.orEmpty()

    fun getFormattedUpdatedStartTime(): String = updatedShiftStartTimeStr?.let {
        DatesUtil.formatDate(parseDate2(it, DATE_FORMAT), "hh:mm a")
    }.orEmpty()

    /**
     * The chain is null when either the original shift or its end string is missing, and orEmpty
     * then turns that into an empty string.
     */
    fun getFormattedOriginalEndTime(): String = originalShift?.endTimeStr?.let {
        DatesUtil.formatDate(parseDate2(it, DATE_FORMAT), "hh:mm a")!!
    }.orEmpty()

    fun getFormattedOriginalStartTime(): String = originalShift?.startTimeStr?.let {
        DatesUtil.formatDate(parseDate2(it, DATE_FORMAT), "hh:mm a")!!
    }.orEmpty()

    /**
     * When the updated shift is deleted and an original shift exists, the label comes from the
     * original shift's start time through formatDate5, and it is empty if that start is null.
     */
    fun getUpdatedShiftDateLabel(): String {
        if (updatedShift?.isDeleted() == true && originalShift != null) {
            val start = originalShift.getStartTime()

            val startDate =
                start?.let { formatDate5(start, "EEE, MMM dd, yyyy") }

            return startDate.orEmpty()
        }

        // In every other case the date comes from updatedShiftStartTimeStr, which the factory
        // fills from the consent's own start time, not from updatedShift.
        return updatedShiftStartTimeStr?.let {
            val startDate = parseDate2(it, DATE_FORMAT)

            DatesUtil.formatDate(startDate, "EEE, MMM dd, yyyy")
        }.orEmpty()
    }

    fun hasMessage() = message.isNullOrEmpty().not()

    fun hasRightToRest() = premiums.rightToRest.isNullOrEmpty().not()

    fun isScheduledConsent() = isScheduledConsent

    /**
     * Evaluated once, at construction. A null originalShift also counts as having no times,
     * because both safe calls yield null.
     */
    private val originalShiftHasNoTimes =
        originalShift?.startTimeStr == null && originalShift?.endTimeStr == null
    private val hasOnlyUpdatedStart =
        updatedShiftStartTimeStr != null && updatedShiftEndTimeStr == null
    private val systemRejected = status == ConsentStatus.SYSTEM_REJECTED

    fun hasOriginalShiftNoTimes() = originalShiftHasNoTimes

    fun isSystemRejected() = systemRejected

    fun isUpdatedShiftStartOnly() = hasOnlyUpdatedStart

    fun isPendingEmployeeConsent() = isPendingEmployeeConsent

    fun isRequestedByAssignee() = isRequestedByAssignee

    companion object {
        /**
         * Every stored timestamp this class parses uses this pattern: a local date and time with
         * seconds and no zone.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * message is passed through orEmpty, so items made here never hold a null message and
         * hasMessage only tests for emptiness. The pending flag is true only for
         * PENDING_EMPLOYEE_APPROVAL.
         */
        fun toConsentItem(consent: Consent, isScheduledConsent: Boolean, brandName: String) =
            ConsentItem(
                consent.id,
                consent.brandId,
                brandName,
                consent.status,
                consent.message.orEmpty(),
                consent.position.name!!,
                consent.updatedShift?.startTimeStr,
                consent.premiums,
                consent.position,
                consent.finalStatusDate,
                consent.originalShift,
                consent.updatedShift,
                consent.status == ConsentStatus.PENDING_EMPLOYEE_APPROVAL,
                consent.startTimeStr,
                consent.endTimeStr,
                consent.isRequestedByAssignee,
                isScheduledConsent,
                consent.actorSource,
            )
    }
}
