/*
 * Gson model that pairs a HolidayTypes type with the list of blocked days under days. A type
 * string that matches no constant is read as null.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaySetting {

    @SerializedName("type")
    private HolidayTypes mType;

    @SerializedName("days")
    private List<BlockedDay> mHolidayDays = null;

    public List<BlockedDay> getHolidayDays() {
        return mHolidayDays;
    }

    public HolidayTypes getType() {
        return mType;
    }
}
