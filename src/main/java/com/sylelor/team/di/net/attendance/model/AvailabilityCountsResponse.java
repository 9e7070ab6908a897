/*
 * Gson model read only through getters; the private fields are filled by reflection from the JSON.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.models.UnSeenCounter;

import java.util.ArrayList;
import java.util.List;

/**
 * Unseen availability activity per status; the type is "AVAILABILITY".
 */
public class AvailabilityCountsResponse {
    @SerializedName("type")
    private String mType;

    /**
     * This is a primitive, so a missing count reads as 0.
     */
    @SerializedName("activity_count")
    private int activityCount;

    /**
     * Stays an empty list when the JSON omits statuses, since Gson can run the no-arg constructor;
     * an explicit JSON null still overwrites it.
     */
    @SerializedName("statuses")
    private List<UnSeenCounter> unSeenCounters = new ArrayList<>();

    public String getmType() {
        return mType;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public List<UnSeenCounter> getUnSeenCounters() {
        return unSeenCounters;
    }
}
