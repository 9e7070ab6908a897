/*
 * Gson wrapper for holiday plan replies: holiday_plans fills the list and holiday_plan fills the
 * single plan. Either one stays null when its key is absent.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayPlanResponse {

    @SerializedName("holiday_plans")
    private List<HolidayPlan> holidayPlans = null;

    public List<HolidayPlan> getHolidayPlans() {
        return holidayPlans;
    }

    @SerializedName("holiday_plan")
    private HolidayPlan mHolidayPlan;

    public HolidayPlan getHolidayPlan() {
        return mHolidayPlan;
    }

}
