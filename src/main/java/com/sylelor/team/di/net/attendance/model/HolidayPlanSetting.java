/*
 * Gson wrapper for the day_settings list of DaySetting entries; the list is null when the key is
 * missing.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayPlanSetting {

    @SerializedName("day_settings")
    private List<DaySetting> daySettings = null;

    public List<DaySetting> getDaySettings() {
        return daySettings;
    }
}
