/*
 * Serializable display model of one availability request, built from an Availability network model
 * by fromAvailability. The factory derives the display fields. An approved request that is running
 * becomes ACTIVE and shows its status, and so does an INVALID one. Withdrawal is allowed only
 * while the request is pending approval. A permanent request drops its end date. equals and
 * hashCode cover all fifteen constructor properties, including the mutable isRequestItemSeen.
 * isActive and the status, comment and user getters only read the stored properties.
 */
package com.sylelor.team.requests.availability.model

import com.sylelor.team.di.net.attendance.model.Availability
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.attendance.model.AvailabilityWeek
import com.sylelor.team.di.net.attendance.model.RequestUser
import java.io.Serializable

class AvailabilityItem(
    val id: Long,
    val availabilityStatus: AvailabilityStatus,
    val showStatus: Boolean,
    val availabilityReason: String,
    val rejectionReason: String?,
    val canWithdrawAvailability: Boolean,
    val weeks: List<WeekItem>,
    val employer: RequestUser?,
    val startDate: String?,
    val endDate: String?,
    var isRequestItemSeen: Boolean?,
    val submittedOn: String?,
    val lastUpdated: String?,
    val isPermanentRequest: Boolean,
    val createdByUser: RequestUser?
) : Serializable {

    /**
     * True when the stored status is ACTIVE. fromAvailability sets that status for approved
     * requests that are running.
     */
    val isActive: Boolean
        get() = availabilityStatus == AvailabilityStatus.ACTIVE

    /**
     * Read-only aliases that return the same values as availabilityStatus, rejectionReason and
     * employer.
     */
    val status: AvailabilityStatus get() = availabilityStatus
    val comment: String? get() = rejectionReason
    val user: RequestUser? get() = employer

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailabilityItem) return false

        // Compare all properties
        if (id != other.id) return false
        if (availabilityStatus != other.availabilityStatus) return false
        if (showStatus != other.showStatus) return false
        if (availabilityReason != other.availabilityReason) return false
        if (rejectionReason != other.rejectionReason) return false
        if (canWithdrawAvailability != other.canWithdrawAvailability) return false
        if (weeks != other.weeks) return false
        if (employer != other.employer) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        // isRequestItemSeen is a var, so changing it after the item is stored in a hash set or
        // used as a map key changes its equality and hash.
        if (isRequestItemSeen != other.isRequestItemSeen) return false
        if (submittedOn != other.submittedOn) return false
        if (lastUpdated != other.lastUpdated) return false
        if (isPermanentRequest != other.isPermanentRequest) return false
        if (createdByUser != other.createdByUser) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fifteen properties that equals compares, with a factor of 31 at each
        // step. Null values count as 0 and booleans as 1 or 0, so items that are equal always hash
        // the same.
        var result = id.hashCode()
        result = 31 * result + availabilityStatus.hashCode()
        result = 31 * result + (if (showStatus) 1 else 0)
        result = 31 * result + availabilityReason.hashCode()
        result = 31 * result + (rejectionReason?.hashCode() ?: 0)
        result = 31 * result + (if (canWithdrawAvailability) 1 else 0)
        result = 31 * result + weeks.hashCode()
        result = 31 * result + (employer?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (isRequestItemSeen?.hashCode() ?: 0)
        result = 31 * result + (submittedOn?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (if (isPermanentRequest) 1 else 0)
        result = 31 * result + (createdByUser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AvailabilityItem(id=$id, availabilityStatus=$availabilityStatus, showStatus=$showStatus, availabilityReason=$availabilityReason, rejectionReason=$rejectionReason, canWithdrawAvailability=$canWithdrawAvailability, weeks=$weeks, employer=$employer, startDate=$startDate, endDate=$endDate, isRequestItemSeen=$isRequestItemSeen, submittedOn=$submittedOn, lastUpdated=$lastUpdated, isPermanentRequest=$isPermanentRequest, createdByUser=$createdByUser)"
    }

    companion object {
        /**
         * Copies the network fields and derives the rest. For example, an APPROVED request that is
         * running and PERMANENT gets status ACTIVE, showStatus true, canWithdraw false, a null
         * endDate and isPermanentRequest true.
         */
        fun fromAvailability(availability: Availability) =
            AvailabilityItem(
                id = availability.id,
                showStatus = shouldShowStatus(availability),
                availabilityStatus = resolveStatus(availability),
                availabilityReason = availability.reason ?: "",
                rejectionReason = availability.rejectionReason,
                canWithdrawAvailability = availability.status == AvailabilityStatus.PENDING_APPROVAL,
                weeks = mapWeeks(availability.weeks),
                employer = availability.employer,
                startDate = availability.startDate,
                endDate = if (availability.availabilityType == AvailabilityType.PERMANENT) null else availability.endDate,
                isRequestItemSeen = availability.isSeen,
                submittedOn = availability.submittedOn,
                lastUpdated = availability.lastUpdated,
                isPermanentRequest = availability.availabilityType == AvailabilityType.PERMANENT,
                createdByUser = availability.createdByUser
            )

        /**
         * INVALID gives true whether or not the request is running. APPROVED and running gives
         * true. APPROVED but not running gives false. All other statuses give false.
         */
        private fun shouldShowStatus(availability: Availability) =
            availability.status == AvailabilityStatus.INVALID ||
                    (availability.isRunning && availability.status == AvailabilityStatus.APPROVED)

        /**
         * Uses the same running-and-approved test as shouldShowStatus, so the two must change
         * together to keep ACTIVE items showing their status.
         */
        private fun resolveStatus(availability: Availability) =
            if (availability.isRunning && availability.status == AvailabilityStatus.APPROVED) AvailabilityStatus.ACTIVE
            else availability.status

        /**
         * Converts each week through WeekItem.fromAvailabilityWeek, keeping the order.
         */
        private fun mapWeeks(weeks: List<AvailabilityWeek>?) =
            weeks?.map { WeekItem.fromAvailabilityWeek(it) } ?: emptyList()
    }
}
