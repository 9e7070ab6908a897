package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holiday setting for one day type; the days list stays null when the JSON has no "days" key.
 */
public class DaySetting {

    @SerializedName("type")
    private HolidayTypes mType;

    @SerializedName("days")
    private List<Day> mHolidayDays = null;

    public List<Day> getHolidayDays() {
        return mHolidayDays;
    }

    public HolidayTypes getType() {
        return mType;
    }
}
