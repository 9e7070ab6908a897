/*
 * Holds an HR action record that Gson maps from JSON and that can be passed between Android
 * components as a Parcelable. Derived properties decide whether the employee can still acknowledge
 * or e-sign the action, and they format its stored date strings for display. canBeActioned
 * combines the two permission checks. Both checks depend on isActioned, which treats either a
 * matching status or a non-empty timestamp as proof the work is done. Both checks also read the
 * template's signature flag.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.Brand
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.parseDate2

import kotlinx.parcelize.Parcelize

@Parcelize
data class HRAction(
    @SerializedName("id")
    val id: Long,
    @SerializedName("document")
    val document: Document?,
    @SerializedName("template")
    val template: HRActionTemplate,
    @SerializedName("brand")
    val brand: Brand,
    @SerializedName("creator")
    val creator: HRActionCreator,
    @SerializedName("status")
    val status: HRActionStatus?,
    @SerializedName("issue_date")
    val issueDate: String,
    @SerializedName("signed_at")
    val signedDate: String?,
    @SerializedName("acknowledged_at")
    val acknowledgedDate: String?,
    @SerializedName("expiration_period")
    val expirationPeriod: Int?,
    @SerializedName("expiration_period_unit")
    val expirationPeriodUnit: PeriodUnit?,
    @SerializedName("employee_statement")
    val managerStatement: String?,
    @SerializedName("employee_comment")
    val employeeComment: String?,
    @SerializedName("attachments")
    val attachments: List<HRActionAttachment>,
    @SerializedName("reason")
    val reason: HRActionReason,
    @SerializedName("is_seen")
    val isSeen: Boolean
) : Parcelable {
    /**
     * True when either the acknowledge path or the e-sign path is open. Checked case by case, the
     * two getters below never both return true.
     */
    val canBeActioned: Boolean
        get() = canAcknowledgeAction || canESignAction

    val canAcknowledgeAction: Boolean
        get() {
            val isPendingAcknowledgment =
                status == HRActionStatus.PENDING_ACKNOWLEDGMENT
            // An expired action stays open for acknowledgement only while no acknowledgement
            // timestamp was recorded.
            val isExpired =
                acknowledgedDate.isNullOrEmpty() && status == HRActionStatus.EXPIRED
            // Only templates that need no employee signature use this path. For example, status
            // EXPIRED with no acknowledged or signed date and no signature required gives true.
            return (isPendingAcknowledgment || isExpired) && !isActioned() && !isEmployeeSignatureRequired()
        }

    val canESignAction: Boolean
        get() {
            val isPendingESignature = status == HRActionStatus.PENDING_SIGN
            // Expiry reopens signing only for templates that need a signature and have no signed
            // timestamp. PENDING_SIGN alone is enough, whatever the template says.
            val isExpired = signedDate.isNullOrEmpty() && status == HRActionStatus.EXPIRED &&
                isEmployeeSignatureRequired()
            return (isPendingESignature || isExpired) && !isActioned()
        }

    /**
     * The issue date is parsed as date-only, while the signed and acknowledged dates below include
     * a time part. All three render with the same month-day-year pattern.
     */
    val formattedIssueDate: String
        get() = DatesUtil.formatDate(issueDate.parseDate2("yyyy-MM-dd"), "MMM dd, yyyy")

    /**
     * Returns null when no signed date is stored.
     */
    fun getFormattedSignedDate(): String? =
        signedDate?.let {
            DatesUtil.formatDate(it.parseDate2("yyyy-MM-dd'T'HH:mm:ss"),
                "MMM dd, yyyy")
        }

    val formattedAcknowledgedDate: String?
        get() = acknowledgedDate?.let {
            DatesUtil.formatDate(it.parseDate2("yyyy-MM-dd'T'HH:mm:ss"),
                "MMM dd, yyyy")
        }

    /**
     * A null period means the action has no expiry, whatever the unit field holds.
     */
    val hasNoExpirationDate: Boolean
        get() = expirationPeriod == null

    fun isAcknowledged(): Boolean {
        return status == HRActionStatus.ACKNOWLEDGED || !acknowledgedDate.isNullOrEmpty()
    }

    fun isSigned(): Boolean {
        return status == HRActionStatus.SIGNED || !signedDate.isNullOrEmpty()
    }

    /**
     * A stored date counts as completion even when the status has not moved to SIGNED or
     * ACKNOWLEDGED.
     */
    fun isActioned(): Boolean {
        return isSigned() || isAcknowledged()
    }

    fun isAttachmentsListEmpty(): Boolean = attachments.isEmpty()

    fun isEmployeeSignatureRequired(): Boolean {
        return template.isEmployeeSignatureRequired
    }

    /**
     * The badge shows only for approved commendations the employee has not yet seen.
     */
    fun getShowUnSeenBadge(): Boolean {
        return status == HRActionStatus.APPROVED && !isSeen && template.category == HRActionCategory.COMMENDATION
    }
}
