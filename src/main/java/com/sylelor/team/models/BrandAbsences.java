/*
 * Describes one absence type a brand offers: its type, who manages it (the app or an external
 * system), and a title. Brand.isExternalManagementMode scans these entries for an externally
 * managed TIME_OFF entry.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.absence.model.AbsenceTypes;

public class BrandAbsences {
    @SerializedName("type")
    private AbsenceTypes type;
    @SerializedName("management_mode")
    private ManagementMode managementMode;
    @SerializedName("title")
    private String title;

    /**
     * Sets all three fields; nothing is validated, so any of them may be null.
     */
    public BrandAbsences(AbsenceTypes type, ManagementMode managementMode, String title) {
        this.type = type;
        this.managementMode = managementMode;
        this.title = title;
    }

    public ManagementMode getManagementMode() {
        return managementMode;
    }

    public String getTitle() {
        return title;
    }

    public AbsenceTypes getType() {
        return type;
    }
}
