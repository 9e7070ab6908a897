/*
 * One sickness statistic from JSON: the absence type it counts, with total days and total
 * requests. The two counts are plain ints, so a missing key leaves 0, while a missing absence
 * leaves null.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.timeoff.model.AbsenceType;

import java.io.Serializable;

public class SicknessResponse implements Serializable {

    @Expose
    @SerializedName("absence")
    private AbsenceType mAbsences;

    @Expose
    @SerializedName("total_days")
    private int mTotalDays;

    @Expose
    @SerializedName("total_requests")
    private int mTotalRequests;

    public AbsenceType getAbsences() {
        return mAbsences;
    }

    public int getTotalDays() {
        return mTotalDays;
    }

    public int getTotalRequests() {
        return mTotalRequests;
    }

    public void setAbsences(AbsenceType absences) {
        this.mAbsences = absences;
    }

    public void setTotalDays(int totalDays) {
        this.mTotalDays = totalDays;
    }

    public void setTotalRequests(int totalRequests) {
        this.mTotalRequests = totalRequests;
    }

}
