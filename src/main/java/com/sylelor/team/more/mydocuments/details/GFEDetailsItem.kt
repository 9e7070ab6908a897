/*
 * Flattens fetched GFE details and an optional signed document into a parcelable view model, and
 * exposes the formatted text and yes/no checks that a details screen reads. create does the
 * mapping: it turns a null standby flag into false, turns a missing document into an empty PDF
 * link, and stores weekly hours as regularScheduleHours. The other methods only read the stored
 * fields, so they can be called in any order and have no side effects.
 */
package com.sylelor.team.more.mydocuments.details

import android.os.Parcelable
import com.sylelor.team.di.net.core.model.DocumentCode
import com.sylelor.team.di.net.core.model.SignedDocumentDetails
import com.sylelor.team.di.net.gfe.model.GFEDetails
import com.sylelor.team.di.net.gfe.model.GFEExceptions
import com.sylelor.team.di.net.gfe.model.Interval
import com.sylelor.team.di.net.gfe.model.PermanentShift
import com.sylelor.team.di.net.gfe.model.State
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.parseDate2
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GFEDetailsItem(
        val userId: Long,
        val documentId: Long,
        val brandName: String,
        val effectiveStartDate: String?,
        val effectiveEndDate: String?,
        val candidateStandByList: Boolean,
        val employerFullName: String?,
        val state: State,
        val stanByListEnabled: Boolean,
        val standbyListExplanation: String?,
        val created: String?,
        val pdfLink: String?,
        val documentLookupCode: DocumentCode,
        val regularScheduleHours: Double?,
        val exceptions: GFEExceptions?,
        val permanentShifts: List<PermanentShift>?,
        val intervals: List<Interval>?,
        val overriddenDate: String?,
        val isOverridden: Boolean
): Parcelable {

        /**
         * Derived at construction from the lookup code rather than passed in, so it is true only
         * for the schedule-lite code.
         */
        val isScheduleLite: Boolean = documentLookupCode == DocumentCode.GOOD_FAITH_ESTIMATE_SCHEDULE_LITE

        companion object {

                fun create(
                        data: GFEDetails,
                        brandName: String,
                        document: SignedDocumentDetails?
                ): GFEDetailsItem {
                        // A null standby flag from the response becomes false. A missing document
                        // or link gives an empty string, which hasPdfLink treats the same as no
                        // link.
                        return GFEDetailsItem(
                                userId = data.userId,
                                documentId = data.documentId,
                                brandName = brandName,
                                effectiveStartDate = data.effectiveStartDate,
                                effectiveEndDate = data.effectiveEndDate,
                                candidateStandByList = data.candidateStandByList ?: false,
                                employerFullName = data.employerFullName,
                                state = data.state,
                                stanByListEnabled = data.stanByListEnabled,
                                standbyListExplanation = data.standbyListExplanation,
                                created = data.created,
                                pdfLink = document?.link ?: "",
                                documentLookupCode = data.documentLookupCode,
                                regularScheduleHours = data.weeklyHours,
                                exceptions = data.exception,
                                permanentShifts = data.permanentShifts,
                                intervals = data.intervals,
                                overriddenDate = data.overriddenDate,
                                isOverridden = data.isOverridden
                        )
                }
        }

        fun hasPdfLink() = !pdfLink.isNullOrEmpty()

        /**
         * True only when the percentage is above zero and at most 15: 15.0 gives true, while 15.5
         * and 0.0 give false. A missing exception, reason or percentage also gives false.
         */
        fun isReductionUpTo15Percent(): Boolean {
                return if (exceptions?.reductionReason?.reductionPercentage != null) {
                        // Read again after the null check so that the value is used as a non-null
                        // number in the comparisons.
                        val percents = exceptions.reductionReason.reductionPercentage
                        (percents < 15 || percents == 15.0) && percents > 0
                } else false
        }

        /**
         * Parses the stored yyyy-MM-dd string and reformats it with the weekday and month name. A
         * null date returns an empty string without calling the parser.
         */
        fun getCreatedDisplay(): String {
                return created?.let { DatesUtil.formatDate(parseDate2(it, "yyyy-MM-dd"), "EEE, MMM dd, yyyy") }.orEmpty()
        }

        fun getEffectiveStartDisplay(): String {
                // Uses the same parse-and-format path as getCreatedDisplay, applied to the
                // effective start date.
                return effectiveStartDate?.let { DatesUtil.formatDate(parseDate2(it, "yyyy-MM-dd"), "EEE, MMM dd, yyyy") }.orEmpty()
        }

        fun getOverriddenDisplay(): String {
                // Uses the same parse-and-format path as getCreatedDisplay, applied to the
                // override date.
                return overriddenDate?.let { DatesUtil.formatDate(parseDate2(it, "yyyy-MM-dd"), "EEE, MMM dd, yyyy") }.orEmpty()
        }

        /**
         * Drops the decimal part only for whole numbers: 40.0 becomes "40", while 37.5 stays
         * "37.5".
         */
        fun getRegularScheduleHoursText() = if (regularScheduleHours != null && regularScheduleHours % 1 == 0.0) {
                "${regularScheduleHours.toInt()}"
        } else {
                "$regularScheduleHours"
        }

        fun hasAvailabilityReason() = exceptions?.availabilityReason != null

        /**
         * A null shift list and an empty one both count as having no permanent shifts.
         */
        fun hasPermanentShifts() = permanentShifts?.isNotEmpty() ?: false

        fun hasReductionReason() = exceptions?.reductionReason != null

        /**
         * Needs both the enabled flag and the REQUESTED state; either one alone gives false.
         */
        fun isStandByListRequested(): Boolean {
                return stanByListEnabled && state == State.REQUESTED
        }
}
