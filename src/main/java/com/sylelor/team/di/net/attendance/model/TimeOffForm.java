/*
 * Time-off request form mapped with Gson: absence type, per-day entries, start and end date
 * strings, a reason, and from and to times as longs.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.timeoff.model.AbsenceType;

import java.io.Serializable;
import java.util.List;

public class TimeOffForm implements Serializable {

    @SerializedName("absence")
    private AbsenceType mAbsence;

    @Expose
    @SerializedName("days")
    private List<com.sylelor.team.timeoff.model.Day> mDays;

    @SerializedName("end_date")
    private String mEndDate;

    @Expose
    @SerializedName("reason")
    private String mReason;

    @SerializedName("start_date")
    private String mStartDate;

    /**
     * mFromTime and mToTime are public and have no accessors, so callers set them directly. As
     * longs, they default to 0 when unset.
     */
    @SerializedName("from_time")
    public long mFromTime;
    @SerializedName("to_time")
    public long mToTime;

    public AbsenceType getAbsence() {
        return mAbsence;
    }

    public List<com.sylelor.team.timeoff.model.Day> getDays() {
        return mDays;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getReason() {
        return mReason;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setAbsence(AbsenceType absence) {
        this.mAbsence = absence;
    }

    public void setDays(List<com.sylelor.team.timeoff.model.Day> days) {
        this.mDays = days;
    }

    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
    }

    public void setReason(String reason) {
        this.mReason = reason;
    }

    public void setStartDate(String startDate) {
        this.mStartDate = startDate;
    }

}
