/*
 * Maps the network AbsenceStatus onto display statuses. Each status carries a string resource for
 * its label and a drawable resource for its icon, and the two getters read them.
 */
package com.sylelor.team.absence.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.sylelor.team.R;
import com.sylelor.team.di.net.attendance.model.AbsenceStatus;

public enum AbsencesStatus {
    AWAITING_APPROVAL(R.string.absence_status_awaiting_approval, R.drawable.ic_status_pending),
    APPROVED(R.string.absence_status_approved, R.drawable.ic_status_pending),
    REJECTED(R.string.absence_status_rejected, R.drawable.ic_status_rejected),
    DELETED(R.string.absence_status_deleted, R.drawable.ic_status_deleted),
    WITHDRAWN(R.string.absence_status_withdrawn, R.drawable.ic_status_withdrawn);
    
    @DrawableRes
    private int mStatusDrawableResource;
    @StringRes
    private int mStatusStringResource;

    /**
     * Arguments come in string-then-drawable order, the reverse of the field declarations above.
     */
    AbsencesStatus(int stringResource, int drawableResource) {
        this.mStatusStringResource = stringResource;
        this.mStatusDrawableResource = drawableResource;
    }

    /**
     * Returns null for a null input and maps PENDING_APPROVAL to AWAITING_APPROVAL. Every network
     * value not listed in the switch falls through to DELETED.
     */
    public static AbsencesStatus createFromModel(AbsenceStatus absenceStatus) {
        if (absenceStatus == null) {
            return null;
        }
        switch (absenceStatus) {
            case PENDING_APPROVAL:
                return AWAITING_APPROVAL;
            case APPROVED:
                return APPROVED;
            case REJECTED:
                return REJECTED;
            case WITHDRAWN:
                return WITHDRAWN;
            default:
                return DELETED;
        }
    }

    public int getStatusDrawableResource() {
        return this.mStatusDrawableResource;
    }

    public int getStatusStringResource() {
        return this.mStatusStringResource;
    }
}
