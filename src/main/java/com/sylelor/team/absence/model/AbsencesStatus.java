package com.sylelor.team.absence.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.sylelor.team.di.net.attendance.model.AbsenceStatus;

/**
 * UI status for an absence request, pairing a string resource with a drawable resource.
 * AWAITING_APPROVAL and APPROVED share the same drawable.
 */
public enum AbsencesStatus {
    AWAITING_APPROVAL(2132017429, 2131231970),
    APPROVED(2132017363, 2131231970),
    REJECTED(2132019650, 2131231979),
    DELETED(2132017735, 2131231980),
    WITHDRAWN(2132020281, 2131231978);
    
    @DrawableRes
    private int mStatusDrawableResource;
    @StringRes
    private int mStatusStringResource;

    AbsencesStatus(int stringResource, int drawableResource) {
        this.mStatusStringResource = stringResource;
        this.mStatusDrawableResource = drawableResource;
    }

    /**
     * Maps the network status to the UI status. Null gives null, and any status not listed,
     * including ones added later, shows as DELETED.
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
