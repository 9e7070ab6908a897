/*
 * Same JSON shape as DaySetting, but keeps type as a raw String, so any value is kept as text. The
 * days field is package-visible and holds BlockedDay entries.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaySettings {

    @SerializedName("type")
    private String mType;

    @SerializedName("days")
    List<BlockedDay> mDays;

    public List<BlockedDay> getDays() {
        return mDays;
    }

    public String getType() {
        return mType;
    }

    public void setDays(List<BlockedDay> days) {
        this.mDays = days;
    }

    public void setType(String type) {
        this.mType = type;
    }
}
