/*
 * Time-off settings read from JSON: the list of absence types and the list of day settings, each
 * kept as DaySettings with a string type. Both lists are package-visible and are null when their
 * keys are missing.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.timeoff.model.AbsenceType;

import java.io.Serializable;
import java.util.List;

public class TimeOffSettings implements Serializable {

    @SerializedName("absences")
    List<AbsenceType> mAbsences;

    @SerializedName("day_settings")
    List<DaySettings> mDaySettings;

    public List<AbsenceType> getAbsences() {
        return mAbsences;
    }

    public List<DaySettings> getDaySettings() {
        return mDaySettings;
    }

    public void setAbsences(List<AbsenceType> absences) {
        this.mAbsences = absences;
    }

    public void setDaySettings(List<DaySettings> days) {
        this.mDaySettings = days;
    }

}
