/*
 * Offer states, matched to their text by constant name.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

enum class OfferStatus {
    NEW,
    PENDING_APPROVAL,
    APPROVED,
    REJECTED,
    PENDING_APPROVAL_EXPIRED,
    NEW_EXPIRED;

    companion object {
        /**
         * The name must match exactly, case included; an unknown string gives null.
         */
        fun getStatusByName(value: String) = values().find { it.name == value }
    }

}
